/*
 * Hosts the app's four main tabs, built from Table, and keeps the unread badges on those tabs
 * current. It also shows a dialog that can't be dismissed when a new intent reports that the chat
 * session ended. initView builds the tabs, wires the helper listeners, registers ActionReceiver
 * and starts the contact and group services, and onResume and onStop attach and detach the chat
 * listener. Broadcasts, chat events and tab switches all lead to refreshConversationBadge or
 * refreshContactBadge, which post tasks that end in setBadgeCount. The package's helper classes
 * read and write popupMenu, ivAdd and conflictDialogShowing directly.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.peldelor.uikit.dialog.CommonDialogBuilder;
import com.peldelor.uikit.flyco.tablayout.widget.MsgView;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.logic.main.menu.richscan.ScanActivity;
import com.jalrevo.yidongbangong.logic.work.WorkFragment;
import com.jalrevo.yidongbangong.service.ContactService;
import com.jalrevo.yidongbangong.service.GroupService;

@Route(path = "/activity/main")
public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener {

    /**
     * Indexed by tab position in onTabChanged and initData, so it must keep the same order and
     * length as Table's values; a fifth tab would index past this array.
     */
    private static int[] titleResIds = new int[]{R.string.conversation, R.string.group, R.string.work, R.string.me};

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    private ActionReceiver receiver;
    /**
     * Set while the session-ended dialog is up so that repeated intents don't stack dialogs; it is
     * reset by ExitDialogListener and onDestroy.
     */
    boolean conflictDialogShowing;

    /**
     * Created lazily by AddButtonClickListener on the first tap of the add icon.
     */
    MenuPopup popupMenu;

    @Override
    public void initView(Bundle savedInstanceState) {
        getIntent().putExtra("isInitToolbar", true);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // Tabs are added in Table's declaration order, which fixes the positions that
        // setBadgeCount callers and onTabChanged use: 1 for contacts and 2 for work.
        for (Table table : Table.values()) {
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(getString(table.getTitleRes()));
            View view = View.inflate(this, R.layout.layout_item_tab, null);
            TextView tabTV = (TextView) view.findViewById(R.id.tv_tab);
            ImageView tabIV = (ImageView) view.findViewById(R.id.iv_tab);
            Drawable drawable = getResources().getDrawable(table.getIconRes());
            tabIV.setImageDrawable(drawable);
            tabTV.setText(getString(table.getTitleRes()));
            tabSpec.setIndicator(view);
            // Each tab gets an empty placeholder view from TabContentProvider; the fragment class
            // passed to addTab supplies the real content.
            tabSpec.setContent(TabContentProvider.create(this));
            tabhost.addTab(tabSpec, table.getFragmentClass(), null);
        }
        tabhost.setCurrentTab(0);
        // The listener is attached after the first tab is selected, so onTabChanged does not run
        // for it, and initData sets the first title itself.
        tabhost.setOnTabChangedListener(this);

        ivAdd.setOnClickListener(AddButtonClickListener.create(this));
        ivSearch.setOnClickListener(SearchButtonClickListener.getInstance());

        // Unregistered in onDestroy. These eight actions must match the ones ActionReceiver checks.
        receiver = new ActionReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_DELETE_FRIEND");
        filter.addAction("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_ADD_FRIEND");
        filter.addAction("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_VERIFY_APPLY");
        filter.addAction("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_NOTICE");
        filter.addAction("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_MEETING");
        filter.addAction("action_update_new_contact_count");
        filter.addAction("action_update_notice_count");
        filter.addAction("action_update_meeting_count");
        registerReceiver(receiver, filter);

        startService(new Intent(this, ContactService.class));
        startService(new Intent(this, GroupService.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Matches setCurrentTab(0), since onTabChanged was not called for the initial tab.
        tvTitle.setText(titleResIds[0]);
        // The work badge holds the member's counts from the server before the work tab is opened.
        WorkFragment.showCounts(this, null);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        // Unregistering also happens only here, and the null check guards against a destroy that
        // comes before initView registered the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        conflictDialogShowing = false;
        receiver = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes every tracked activity except ones whose simple class name is
            // MainActivity, then sends the task to the background instead of finishing this one.
            for (Activity activity : AppComponents.getAppComponent(OAApplication.getAppContext()).appManager().getActivities()) {
                if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                    activity.finish();
                }
            }
            moveTaskToBack(false);
            // Returning true consumes the key so the default back handling does not also finish
            // this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (isFinishing()) {
            return;
        }

        // If a dialog is already up, a later session-ended intent is dropped and is not queued.
        if (!conflictDialogShowing) {
            // Extras are checked in order: conflict, removed, forbidden, expired, kicked, and the first
            // true one wins. Zero means none was set, and no dialog is shown.
            int errorText = 0;
            if (intent.getBooleanExtra("conflict", false)) {
                errorText = R.string.connect_conflict;
            } else if (intent.getBooleanExtra("account_removed", false)) {
                errorText = R.string.em_user_remove;
            } else if (intent.getBooleanExtra("user_forbidden", false)) {
                errorText = R.string.user_forbidden;
            } else if (intent.getBooleanExtra("user_login_expired", false)) {
                errorText = R.string.user_login_expired;
            } else if (intent.getBooleanExtra("kicked_by_change_password", false)) {
                errorText = R.string.kicked_by_change_password;
            } else if (intent.getBooleanExtra("kicked_by_another_device", false)) {
                errorText = R.string.kicked_by_another_device;
            }
            if (errorText == 0) {
                return;
            }
            // The dialog can't be cancelled, so the only way out is its single exit button,
            // handled by ExitDialogListener.
            conflictDialogShowing = true;
            final CommonDialogBuilder dialog = new CommonDialogBuilder(this);
            dialog.setCancelable(false).setTitle(getResources().getString(R.string.confirm)).setMessage(getResources().getString(errorText)).addButton("退出", ExitDialogListener.create(this)).show();

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 is the camera request made by MenuSelectHandler's scan item; an empty
        // result array, as from a cancelled request, counts as denied.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, ScanActivity.class));
                } else {
                    showToast("拒绝授权无法使用该功能。");
                }
            default:
        }
    }

    /**
     * Created with the field so the same instance is passed to both addMessageListener and
     * removeMessageListener.
     */
    private EMMessageListener messageListener = new ChatMessageListener(this);

    @Override
    protected void onResume() {
        super.onResume();
        // Badges are redrawn on every resume so that counts changed while the screen was hidden
        // show up.
        refreshConversationBadge();
        refreshContactBadge();
        // Paired with the removal in onStop, so chat events only reach this screen while it is
        // visible.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onStop() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onStop();
    }

    /**
     * runOnUiThread runs the task at once on the UI thread or posts it from any other thread, so
     * listeners and receivers can call this safely off the main thread.
     */
    final void refreshConversationBadge() {
        runOnUiThread(ConversationRefreshTask.create(this));
    }

    final void refreshContactBadge() {
        runOnUiThread(ContactRefreshTask.create(this));
    }

    /**
     * Clamps a too-large index to the last tab, for example index 5 with four tabs becomes 3, and
     * hides the badge for a count of zero or less.
     */
    void setBadgeCount(int index, int count) {
        if (tabhost == null) {
            return;
        }
        int targetPosition = index;

        if (targetPosition >= tabhost.getTabWidget().getChildCount()) {
            targetPosition = tabhost.getTabWidget().getChildCount() - 1;
        }

        // Returns quietly if the tab's layout has no tv_tab_msg_tip view.
        View view = tabhost.getTabWidget().getChildTabViewAt(targetPosition)
                .findViewById(R.id.tv_tab_msg_tip);
        if (view == null) {
            return;
        }
        MsgView mv = (MsgView) view;
        if (count <= 0) {
            mv.setVisibility(View.GONE);
        } else {
            mv.setVisibility(View.VISIBLE);
            com.peldelor.uikit.flyco.tablayout.utils.UnreadMsgUtils.show(mv, count);
        }
    }

    @Override
    public void onTabChanged(String tabTag) {
        int count = tabhost.getTabWidget().getTabCount();
        for (int i = 0; i < count; i++) {
            View v = tabhost.getTabWidget().getChildAt(i);
            // Only the current tab is marked selected and sets the title; the others are just
            // deselected.
            if (i == tabhost.getCurrentTab()) {
                v.setSelected(true);
                tvTitle.setText(titleResIds[i]);
                // Conversation shows only the add icon and refreshes its badge, the group tab
                // shows search and add, and work and me hide both.
                switch (i) {
                    case 0:
                        ivSearch.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.VISIBLE);
                        refreshConversationBadge();
                        break;
                    case 1:
                        ivSearch.setVisibility(View.VISIBLE);
                        ivAdd.setVisibility(View.VISIBLE);
                        break;
                    default:
                        ivSearch.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.GONE);
                }
            } else {
                v.setSelected(false);
            }
        }
    }
}
