/*
 * Lists the replies to one work item in pages; it is embedded in the detail page for meeting
 * types. initData sets up the header, adapter and loading listener, and afterInit loads page 1.
 * Pull-to-refresh and load-more call the presenter with page numbers, and showData merges each
 * returned page into replyList and updates the count header. The header link opens the participant
 * list for the same work id.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.stateview.StateView;
import com.peldelor.uikit.xrecycler.LoadingListener;
import com.peldelor.uikit.xrecycler.XRecyclerView;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerWorkDetailReplyComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;
import com.jalrevo.yidongbangong.http.entity.ContainWorkDetailReplyEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailReplyEntity;
import com.jalrevo.yidongbangong.logic.work.ReplyItemDecoration;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WorkDetailReplyFragment extends BaseFragment<WorkDetailReplyPresenter> implements LoadingListener, WorkListView {

    /**
     * Pages start at 1. onRefresh resets to 1, and onLoadMore requests the next page; pageNum
     * advances only when that page arrives.
     */
    private int pageNum = 1;
    /**
     * Page of the request in flight; showData copies it into pageNum, so a failed load-more leaves
     * pageNum as it was. With pageNum 2, onLoadMore requests page 3; if page 3 never arrives, the
     * next onLoadMore requests 3 again.
     */
    private int loadingPage = 1;
    /**
     * True until the first showLoading, so only the first load covers the page with the loading
     * view; later loads rely on the list's own indicator.
     */
    private boolean firstLoad = true;
    long workId;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private StateView stateView;
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; showData changes it in place and then notifies the
     * adapter.
     */
    private List<WorkDetailReplyEntity> replyList = new ArrayList<>();


    /**
     * Stores the id under "Id", the key initData reads back with a default of -1.
     */
    public static WorkDetailReplyFragment newInstance(long workID) {
        WorkDetailReplyFragment fragment = new WorkDetailReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Id", workID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_replyworkdetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        workId = getArguments().getLong("Id", -1);
        stateView = StateView.inject(this);

        // Before data arrives the left header shows only the accent-colored bar; showData later
        // replaces it with the bar plus the reply count.
        SpannableString spanString = new SpannableString("丨");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
        spanString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLeft.setText(spanString);

        // The label reads "view meeting participants", and its clicks go to
        // WorkDetailReplyClickListener.
        tvRight.setText("查看会议参与人");
        adapter = new MultiTypeAdapter(replyList);
        adapter.register(WorkDetailReplyEntity.class, new WorkDetailReplyAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ReplyItemDecoration());
        recyclerView.setAdapter(adapter);

        tvRight.setOnClickListener(WorkDetailReplyClickListener.create(this));
        recyclerView.setLoadingListener(this);

    }

    /**
     * Opens the shared container on the WORK_LIST page. It passes a title string resource, a
     * nested argument bundle with a list type under WorkListFragment2's simple name, and this work
     * id.
     */
    void onClick(View view) {
        Bundle bundle = new Bundle();
        Bundle args = new Bundle();
        bundle.putString("bundle_key_title_txt", getResources().getString(2131296671));
        args.putInt(WorkListFragment2.class.getSimpleName(), 100);
        bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_LIST.getCode());
        bundle.putBundle("bundle_key_args", args);
        bundle.putLong("Id", workId);
        UIHelper.openCommon(bundle);
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        presenter.loadReplies(workId, pageNum, 2);
    }


    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        super.setupComponent(geetionComponent);
        DaggerWorkDetailReplyComponent.builder()
                .geetionComponent(geetionComponent)
                .workModule(new WorkModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        //首次加载显示加载界面
        if (firstLoad)
            stateView.showLoading();
        firstLoad = false;
    }

    @Override
    public void hideLoading() {
        stateView.hideLoading();
        // refreshComplete ends whichever indicator, refresh or load-more, the finished request
        // started.
        recyclerView.refreshComplete();
    }

    @Override
    public void showMessage(int errorCode, String msg) {
        showToast(msg);
    }

    @Override
    public void showData(Object object) {
        if (object instanceof ContainWorkDetailReplyEntity) {
            // Commits the requested page only now that it has arrived.
            pageNum = loadingPage;
            // The header becomes for example "丨共12条回复" ("12 replies in total"), with only the bar
            // character in the accent color.
            SpannableString spanString2 = new SpannableString("丨" + "共" + ((ContainWorkDetailReplyEntity) object).getCount() + "条回复");
            ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
            spanString2.setSpan(span2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvLeft.setText(spanString2);
            // Page 1 replaces the list. A later page that comes back empty marks the end with
            // setNoMoreData, and a non-empty later page is appended.
            if (pageNum == 1) {
                replyList.clear();
            } else if (((ContainWorkDetailReplyEntity) object).getResultList().size() <= 0) {
                recyclerView.setNoMoreData();
            }
            replyList.addAll(((ContainWorkDetailReplyEntity) object).getResultList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh resets both counters, so the returned page 1 clears the list in showData.
        pageNum = 1;
        loadingPage = 1;
        presenter.loadReplies(workId, pageNum, 2);
    }

    @Override
    public void onLoadMore() {
        loadingPage = pageNum + 1;
        presenter.loadReplies(workId, loadingPage, 2);
    }
}
