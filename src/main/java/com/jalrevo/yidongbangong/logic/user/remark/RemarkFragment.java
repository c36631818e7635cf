/*
 * Screen for a friend's remark name and for deleting that friend, serving as the UserView that
 * RemarkPresenter reports to. initView reads the member id and user from the nested argument
 * bundle and wires the delete and share listeners; initData then uses the user's current remark
 * name as the input hint. The deleting flag, set by DeleteClickListener and cleared in
 * hideLoading, decides whether loading appears on the delete row or as a progress dialog.
 * showResult tells the two request outcomes apart by the value 20000.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.peldelor.uikit.stateview.TLoadingView;
import com.peldelor.uikit.supertext.SuperTextView;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.RemarkFragmentComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

import org.simple.eventbus.EventBus;

public class RemarkFragment extends BaseFragment<RemarkPresenter> implements UserView {
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.stv_share)
    SuperTextView stvShare;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.pb_loading)
    TLoadingView pbLoading;
    /**
     * Stays 0 unless the arguments carry it; presenter methods reject ids of zero or less with an
     * error message.
     */
    long memberId;
    UserEntity user;
    /**
     * True from the delete click until hideLoading, so showLoading targets the delete row.
     */
    boolean deleting;

    @Override
    public void showMessage(int msgCode, String msg) {
        // Code 1 shows a done tip and closes the activity when the tip finishes; every other code,
        // including the 0 sent by the presenter and subscribers, becomes a toast.
        if (msgCode == 1) {
            TipDialogBuilder.with(getActivity())
                    .setMessage(msg)
                    .setIcon(R.drawable.ic_tip_done)
                    .setOnFinishCallback(FinishCallback.create(this))
                    .show();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without the nested bundle, memberId stays 0 and user stays null, so no hint is set and
        // requests fail the id check.
        if (getArguments().getBundle("bundle_key_args") != null) {
            memberId = getArguments().getBundle("bundle_key_args").getLong("MEMBERID");
            user = (UserEntity) getArguments().getBundle("bundle_key_args").getSerializable("data");
        }
        llDelete.setOnClickListener(DeleteClickListener.create(this));
        stvShare.setOnClickListener(ShareClickListener.create(this));
        llRemark.setVisibility(View.GONE);
    }

    @Override
    public void setupComponent(GeetionComponent component) {
        super.setupComponent(component);
        RemarkFragmentComponent
                .builder()
                .initComponent(component)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showResult(Object object) {
        // 20000 is posted after a successful remark update; anything else means the friend was deleted
        if (object instanceof Integer && (int) object == 20000) {
            showToast("修改成功");
        } else {
            // Notifies broadcast receivers of the delete-friend action and EventBus subscribers of
            // the tag personal, then closes the activity.
            Intent intent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_DELETE_FRIEND");
            intent.putExtra("message", "DeleteFriendMessage");
            getActivity().sendBroadcast(intent);
            showToast("删除成功");
            EventBus.getDefault().post(1, "personal");
            getActivity().finish();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (user != null) {
            etRemark.setHint(user.getRemarksName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_remark;
    }

    @Override
    public void showLoading() {
        if (deleting) {
            deleting = true;
            tvDelete.setText("正在加载中...");
            pbLoading.setVisibility(View.VISIBLE);
        } else {
            showProgressDialog(false);
        }
    }

    @Override
    public void hideLoading() {
        // Resets both loading forms, so callers need not know which one was shown. Clearing
        // deleting means the next request uses the dialog unless delete is pressed again.
        deleting = false;
        tvDelete.setText("删除好友");
        pbLoading.setVisibility(View.GONE);
        dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_ok:
                // The presenter checks the id and the text, so empty input shows 请输入备注名 and sends
                // nothing.
                presenter.addRemark(memberId, etRemark.getText().toString());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_ok).setVisible(false);
    }
}
