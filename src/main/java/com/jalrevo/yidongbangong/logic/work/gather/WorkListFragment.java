/*
 * Shows one paged list of notices, meetings or work replies, chosen by the listType argument, with
 * an optional two-tab state filter. initView reads the arguments and wires the recycler, and
 * initData then sets the tab titles and the adapter's binder and requests page 1. Refresh,
 * load-more, tab changes and the work_list event all call WorkListPresenter. Its streams call back
 * lazyLoad at subscription, then onDataLoaded or showMessage with the result, and
 * onRefreshFinished at the end. The page counter decides whether a response replaces or extends
 * the shared items list.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.flyco.tablayout.SegmentTabLayout;
import com.peldelor.uikit.flyco.tablayout.listener.OnTabSelectListener;
import com.peldelor.uikit.xrecycler.LoadingListener;
import com.peldelor.uikit.xrecycler.XRecyclerView;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.WorkListComponentImpl;
import com.jalrevo.yidongbangong.di.factory.WorkModule;
import com.jalrevo.yidongbangong.http.entity.ContainMeetingEntity;
import com.jalrevo.yidongbangong.http.entity.ContainNoticeEntity;
import com.jalrevo.yidongbangong.http.entity.ContainWorkDetailReplyEntity;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailReplyEntity;
import com.jalrevo.yidongbangong.logic.work.ReplyItemDecoration;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;
import com.jalrevo.yidongbangong.logic.work.WorkListView;
import com.jalrevo.yidongbangong.logic.work.meeting.MeetingViewBinder;
import com.jalrevo.yidongbangong.logic.work.notice.NoticeViewBinder;
import com.jalrevo.yidongbangong.logic.work.reply.WorkDetailReplyAdapter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.simple.eventbus.Subscriber;

public class WorkListFragment extends BaseFragment<WorkListPresenter> implements OnTabSelectListener, LoadingListener, WorkListView {

    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;


    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; every change here is followed by notifyDataSetChanged.
     */
    private Items items = new Items();

    /**
     * 1-based page of the latest request; onDataLoaded reads it to choose between replacing (page
     * 1) and appending.
     */
    private int page = 1;
    /**
     * 2 is notices and 6 is meetings, both with state tabs; 100 is replies with tabs; 1 is notices
     * and 5 is meetings, both without tabs; any other value loads nothing.
     */
    private int listType;
    /**
     * Work item whose replies are loaded; used only for listType 100, and -1 when the argument is
     * absent.
     */
    private long workId;
    /**
     * Empty until initData sets two titles for listType 2, 6 or 100; the container branches of
     * onDataLoaded write into the current tab's entry, so they need those two entries.
     */
    String[] tabTitles = {};
    /**
     * While true, the next lazyLoad shows the dialog and clears the flag, so the first load, tab
     * changes and work_list events show it, while paging and pull-to-refresh do not.
     */
    private boolean needsLoad = true;


    /**
     * EventBus handler for the work_list tag: id 2 moves to the second tab, then every id forces a
     * page-1 reload with the dialog.
     */
    @Subscriber(tag = "work_list")
    private void update(Integer id) {
        Logger.debug("work_list:" + id);
        if (id == 2) {
            tabLayout.setCurrentTab(1);
        }
        needsLoad = true;
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        // layout resource of this fragment
        return 2130968682;
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        WorkListComponentImpl.builder()
                .initialize(appComponent)
                .workModule(new WorkModule(this))
                .build()
                .inject(this);
    }

    /**
     * Called by the presenter's doOnSubscribe consumers at each subscription; only the first call
     * after needsLoad is set shows the dialog.
     */
    @Override
    public void lazyLoad() {
        if (needsLoad) {
            showProgressDialog(false);
            needsLoad = false;
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Requires arguments holding a nested bundle under bundle_key_args; listType is read under
        // WorkListFragment2's simple name and defaults to 2.
        Bundle bundle = getArguments().getBundle("bundle_key_args");
        listType = bundle.getInt(WorkListFragment2.class.getSimpleName(), 2);
        workId = getArguments().getLong("Id", -1);

        // Must be created here, before initData registers binders and before a tab change calls
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter(items);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ReplyItemDecoration());
        tabLayout.setOnTabSelectListener(this);
        recyclerView.setLoadingListener(this);


    }

    /**
     * The list is emptied at once so rows from the old state are not shown while the new state's
     * first page loads with the dialog.
     */
    @Override
    public void onTabSelect(int position) {
        needsLoad = true;
        items.clear();
        adapter.notifyDataSetChanged();
        onRefresh();
    }

    @Override
    public void onTabReselect(int position) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // Each list type registers one binder for its item class; types 1 and 5 hide the tab bar
        // and leave tabTitles empty.
        switch (listType) {
            case 2:
                tabTitles = new String[]{"未读", "已读"};
                tabLayout.setTabData(tabTitles);
                adapter.register(NoticeEntity.class, new NoticeViewBinder());
                break;
            case 6:
                tabTitles = new String[]{"待处理", "已处理"};
                tabLayout.setTabData(tabTitles);
                adapter.register(MeetingEntity.class, new MeetingViewBinder());
                break;
            case 100:
                tabTitles = new String[]{"未确认", "已确认"};
                tabLayout.setTabData(tabTitles);
                adapter.register(WorkDetailReplyEntity.class, new WorkDetailReplyAdapter());
                break;
            case 1:
                tabLayout.setVisibility(View.GONE);
                adapter.register(NoticeEntity.class, new NoticeViewBinder());
                break;
            case 5:
                tabLayout.setVisibility(View.GONE);
                adapter.register(MeetingEntity.class, new MeetingViewBinder());
                break;
            default:
                break;
        }

        // The adapter is attached only after its binder is registered, then the first page is
        // requested.
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1. Tabbed types send 1 + current tab as the state:
        // listType 6 on the second tab calls loadMeetings(1, true, 2), which the presenter sends
        // to the by-state endpoint. The value -1 selects the untabbed endpoint.
        page = 1;
        switch (listType) {
            case 2:
                presenter.loadNotices(page, true, 1 + tabLayout.getCurrentTab());
                break;
            case 1:
                presenter.loadNotices(page, true, -1);
                break;
            case 100:
                presenter.loadReplies(workId, page, 1 + tabLayout.getCurrentTab());
                break;
            case 6:
                presenter.loadMeetings(page, true, 1 + tabLayout.getCurrentTab());
                break;
            case 5:
                presenter.loadMeetings(page, true, -1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadMore() {
        // The page moves ahead before the request, so onDataLoaded sees a page above 1 and
        // appends; after two load-mores the page is 3.
        page++;
        switch (listType) {
            case 2:
                presenter.loadNotices(page, true, 1 + tabLayout.getCurrentTab());
                break;
            case 1:
                presenter.loadNotices(page, true, -1);
                break;
            case 100:
                presenter.loadReplies(workId, page, 1 + tabLayout.getCurrentTab());
                break;
            case 6:
                presenter.loadMeetings(page, true, 1 + tabLayout.getCurrentTab());
                break;
            case 5:
                presenter.loadMeetings(page, true, -1);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu items open the common publish page with the same page code and menu resource;
        // only the value under WorkListFragment2's key differs, -2 for meetings and -1 for
        // notices.
        Bundle args = new Bundle();
        args.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_PUBLISH.getCode());
        // menu resource of the publish page
        args.putInt("bundle_key_menu_xml", 2131820553);
        switch (item.getItemId()) {
            case R.id.public_meeting:
                args.putString("bundle_key_title_txt", "发起会议");
                args.putInt(WorkListFragment2.class.getSimpleName(), -2);
                UIHelper.openCommon(args);
                return true;
            case R.id.public_notice:
                args.putString("bundle_key_title_txt", "发起公告");
                args.putInt(WorkListFragment2.class.getSimpleName(), -1);
                UIHelper.openCommon(args);
                return true;
        }
        // Any other menu id goes to the base fragment.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean isLoadingComplete() {
        return !super.isLoadingComplete();
    }

    /**
     * The observers' failure texts are only logged here; nothing is shown on screen.
     */
    @Override
    public void showMessage(int code, String msg) {
        Logger.debug("Notice Fragment :" + msg);
    }


    /**
     * Called from the presenter's doFinally actions after success, error or disposal.
     */
    @Override
    public void onRefreshFinished() {
        dismissProgressDialog();
        recyclerView.refreshComplete();
    }

    @Override
    public void onDataLoaded(Object data) {

        // Plain lists come from the untabbed observers, and container entities with resultList and
        // count come from the by-state ones; any other payload is ignored. In every branch page 1
        // replaces the items, and an empty later page marks no more data: page 3 with zero rows
        // calls setNoMoreData and adds nothing.
        if (data instanceof List<?>) {
            if (page == 1) {
                items.clear();
            } else if (((List<?>) data).size() <= 0) {
                recyclerView.setNoMoreData();
            }
            items.addAll((List<?>) data);
            adapter.notifyDataSetChanged();
        } else if (data instanceof ContainNoticeEntity) {
            // A null resultList leaves the items unchanged, but the tab title is still rebuilt
            // with the count.
            if (((ContainNoticeEntity) data).getResultList() != null) {
                if (page == 1) {
                    items.clear();
                } else if (((ContainNoticeEntity) data).getResultList().size() <= 0) {
                    recyclerView.setNoMoreData();
                }
                items.addAll(((ContainNoticeEntity) data).getResultList());
                adapter.notifyDataSetChanged();
            }
            // Only the current tab's title is rebuilt, as its label followed by the count in
            // parentheses; with a count of 5 the first tab reads as its label plus (5). setTabData
            // then applies the whole array again.
            tabTitles[tabLayout.getCurrentTab()] = (tabLayout.getCurrentTab() == 0 ? "未读" : "已读") + "(" + ((ContainNoticeEntity) data).getCount() + ")";

            tabLayout.setTabData(tabTitles);
        } else if (data instanceof ContainMeetingEntity) {
            if (((ContainMeetingEntity) data).getResultList() != null) {
                if (page == 1) {
                    items.clear();
                } else if (((ContainMeetingEntity) data).getResultList().size() <= 0) {
                    recyclerView.setNoMoreData();
                }
                items.addAll(((ContainMeetingEntity) data).getResultList());
                adapter.notifyDataSetChanged();
            }
            // Same title rebuild as above, using the meeting tab labels.
            tabTitles[tabLayout.getCurrentTab()] = (tabLayout.getCurrentTab() == 0 ? "待处理" : "已处理") + "(" + ((ContainMeetingEntity) data).getCount() + ")";

            tabLayout.setTabData(tabTitles);
        } else if (data instanceof ContainWorkDetailReplyEntity) {
            if (((ContainWorkDetailReplyEntity) data).getResultList() != null) {
                if (page == 1) {
                    items.clear();
                } else if (((ContainWorkDetailReplyEntity) data).getResultList().size() <= 0) {
                    recyclerView.setNoMoreData();
                }
                items.addAll(((ContainWorkDetailReplyEntity) data).getResultList());
                adapter.notifyDataSetChanged();
            }
            // Same title rebuild as above, using the labels set for listType 100.
            tabTitles[tabLayout.getCurrentTab()] = (tabLayout.getCurrentTab() == 0 ? "未确认" : "已确认") + "(" + ((ContainWorkDetailReplyEntity) data).getCount() + ")";

            tabLayout.setTabData(tabTitles);
        }


    }


}
