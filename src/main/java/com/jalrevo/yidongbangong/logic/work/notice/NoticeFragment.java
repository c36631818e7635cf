/*
 * Screen that lists notices for either the sent path or the received path, with two tabs on the
 * received one. initView reads the path and builds the adapter, afterInit asks NoticePresenter for
 * page 1, and the presenter's observers call back onResult, which appends to the shared notices
 * list. NoticeTabListener and the notification event clear that list before reloading, so each
 * fresh load replaces the rows instead of adding to them.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.flyco.tablayout.SegmentTabLayout;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.NoticeComponentImpl;
import com.jalrevo.yidongbangong.di.factory.WorkModule;
import com.jalrevo.yidongbangong.http.entity.ContainNoticeEntity;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;
import com.jalrevo.yidongbangong.logic.work.ReplyItemDecoration;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Deprecated
public class NoticeFragment extends BaseFragment<NoticePresenter> implements WorkListView {
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String[] tabTitles = {"未读", "已读"};
    MultiTypeAdapter adapter;
    /**
     * Shared with the adapter and NoticeTabListener; the adapter reads this list object directly,
     * so each change must be followed by notifyDataSetChanged.
     */
    List<NoticeEntity> notices = new ArrayList<>();
    private String pathType;

    @Override
    public void showMessage(int resultCode, String resultMessage) {
        Logger.log("Notice Fragment :" + resultMessage);
    }

    @Override
    public void initView(Bundle savedState) {
        EventBus.getDefault().register(this);
        // Requires arguments holding a nested bundle under "bundle_key_args"; a missing "PATH"
        // entry counts as "Send", which hides the tabs.
        pathType = getArguments().getBundle("bundle_key_args").getString("PATH","Send");
        if ("Send".equals(pathType))
            tabLayout.setVisibility(View.GONE);
        else {
            tabLayout.setTabData(tabTitles);
            tabLayout.setOnTabSelectListener(new NoticeTabListener(this));
        }
        adapter = new MultiTypeAdapter(notices);
        adapter.register(NoticeEntity.class, new NoticeViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ReplyItemDecoration());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        NoticeComponentImpl.builder()
                .initialize(geetionComponent)
                .workModule(new WorkModule(this))
                .build().inject(this);
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof List) {
            // Results are appended, not swapped in; callers clear notices before a fresh load.
            notices.addAll((Collection<? extends NoticeEntity>) result);
            adapter.notifyDataSetChanged();
        } else if (result instanceof ContainNoticeEntity) {
            notices.addAll(((ContainNoticeEntity) result).getResultList());
            adapter.notifyDataSetChanged();
            // show the count on the selected tab's title
            tabTitles[tabLayout.getCurrentTab()] = (tabLayout.getCurrentTab() == 0 ? "未读" : "已读") + "(" + ((ContainNoticeEntity) result).getCount() + ")";
            // The label is rebuilt from fixed text rather than from the array, so a count of 5 on
            // tab 0 always gives the first label plus "(5)" instead of stacking counts; the other
            // tab keeps whatever it last showed.
            tabLayout.setTabData(tabTitles);
        }
    }

    @Override
    public void afterInit(Bundle savedState) {
        // The sent path passes -1, which reaches the presenter's default branch and loads the sent
        // list; the received path passes 1, matching the first tab because NoticeTabListener sends
        // position plus one.
        presenter.loadNotices(1, true, "Send".equals(pathType)?-1:1);
    }


    @Override
    public int getLayoutId() {
        return R.layout.geetion_recyclerview_base;
    }

    @Override
    public void showLoading() {
        showProgressDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CreateNotification")
    public void onNotifyNotification(int showType) {
        notices.clear();
        adapter.notifyDataSetChanged();
        presenter.loadNotices(1, true, showType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_work_add:
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_PUBLISH.getCode());
                bundle.putInt("bundle_key_menu_xml", R.menu.work_menu);
                bundle.putInt(WorkListFragment2.class.getSimpleName(), 1);
                UIHelper.openCommon(bundle);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
