package com.jalrevo.yidongbangong.logic.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.peldelor.uikit.supertext.SuperTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The work tab: one row for each of the sent and received notice and meeting lists. Each opens
 * the list page (WORK_LIST) with its list type and the publish menu. The received rows show how
 * many notices are unread and meetings unanswered; the counts are kept under their broadcast
 * actions, which the main screen's work badge reads.
 */
public class WorkFragment extends BaseFragment<Object> {

    private static final int[] ROWS = {R.id.work_sent_notices, R.id.work_received_notices,
            R.id.work_sent_meetings, R.id.work_received_meetings};
    private static final int[] LIST_TYPES = {1, 2, 5, 6};
    private static final String[] TITLES = {"我发出的公告", "我收到的公告", "我发起的会议", "我收到的会议"};

    private final CompositeDisposable counts = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        for (int i = 0; i < ROWS.length; i++) {
            final int index = i;
            getView().findViewById(ROWS[i]).setOnClickListener(view -> openList(index));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        counts.add(showCounts(getContext(), getView()));
    }

    /**
     * Asks the server for the counts and keeps them; the received rows of the view show them. The
     * main screen asks with no view, so that its work badge holds them from its first showing.
     */
    public static Disposable showCounts(Context context, View view) {
        WorkApi api = new WorkApiImpl(AppComponents.getAppComponent(context).baseService());
        return new CompositeDisposable(showCount(context, view, R.id.work_received_notices, "action_update_notice_count",
                api.getNoticeListByState(1, true, 1).map(answer -> answer.getData().getCount())),
                showCount(context, view, R.id.work_received_meetings, "action_update_meeting_count",
                api.getMeetingListByState(1, true, 1).map(answer -> answer.getData().getCount())));
    }

    private static Disposable showCount(Context context, View view, int row, String action, Observable<Integer> count) {
        return count.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(n -> {
            if (view != null) {
                ((SuperTextView) view.findViewById(row)).setRightString(n > 0 ? String.valueOf(n) : "");
            }
            PreferenceUtils.put(context, action, n);
            context.sendBroadcast(new Intent(action).putExtra("message", "AddFriendApplyNotification"));
        }, error -> { });
    }

    @Override
    public void onPause() {
        counts.clear();
        super.onPause();
    }

    private void openList(int index) {
        Bundle args = new Bundle();
        args.putInt(WorkListFragment2.class.getSimpleName(), LIST_TYPES[index]);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_LIST.getCode());
        bundle.putString("bundle_key_title_txt", TITLES[index]);
        bundle.putInt("bundle_key_menu_xml", R.menu.work_menu);
        bundle.putBundle("bundle_key_args", args);
        UIHelper.openCommon(bundle);
    }
}
