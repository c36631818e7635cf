/*
 * Shows meetings in a RecyclerView and, outside the "Send" path, a two-tab bar that switches
 * filter modes. initView reads the path from the nested arguments bundle and sets up the views,
 * and initData then asks MeetingPresenter for page one. The presenter's subscribers feed results
 * back through onResult, which appends to the meetings list that the adapter and
 * MeetingTabSelectListener share. The presenter's loading hooks call onRefresh and onLoadMore to
 * show and hide a progress dialog.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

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
import com.jalrevo.yidongbangong.UIHelper.CommonFragmentPage;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.MeetingComponentImpl;
import com.jalrevo.yidongbangong.di.factory.WorkModule;
import com.jalrevo.yidongbangong.http.entity.ContainMeetingEntity;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.logic.work.ReplyItemDecoration;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class MeetingFragment extends BaseFragment<MeetingPresenter> implements WorkListView
{
	/**
	 * This array is mutable: onResult rewrites the current entry with a count suffix and pushes
	 * the array back into the tab bar.
	 */
	String[] tabTitles = {"待处理", "已处理"};
	@BindView(R.id.ctl_top_tab)
	SegmentTabLayout tabLayout;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	MultiTypeAdapter adapter;

	/**
	 * The adapter's backing list. It only grows through onResult and is emptied by the tab
	 * listener before each new fetch.
	 */
	List<MeetingEntity> meetings;
	private String path;


	public MeetingFragment()
	{
		meetings = new ArrayList<>();
	}


	@Override public int getLayoutId()
	{
		return R.layout.fragment_refresh;
	}


	@Override public void setupComponent(GeetionComponent appComponent)
	{
		MeetingComponentImpl.builder().initialize(appComponent).workModule(new WorkModule(this)).build().inject(this);
	}


	@Override public void initView(Bundle savedInstanceState)
	{

		// Arguments sit under "bundle_key_args", and a missing PATH key defaults to "Send", which
		// hides the tab bar. A fragment created without arguments or without that inner bundle
		// throws here.
		path = getArguments().getBundle("bundle_key_args").getString("PATH", "Send");



		if ("Send".equals(path))
		{
			tabLayout.setVisibility(View.GONE);
		}
		else
		{
			tabLayout.setTabData(tabTitles);

			tabLayout.setOnTabSelectListener(new MeetingTabSelectListener(this));
		}

		adapter = new MultiTypeAdapter(meetings);

		adapter.register(MeetingEntity.class, new MeetingViewBinder());


		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		ReplyItemDecoration decoration = new ReplyItemDecoration();
		recyclerView.addItemDecoration(decoration);
		recyclerView.setAdapter(adapter);
	}


	@Override public void initData(Bundle savedInstanceState)
	{

		// On the "Send" path, mode -1 takes the presenter's plain list branch. Otherwise mode 1
		// loads the first tab with its count, which matches position + 1 from the tab listener.
		presenter.fetchMeetings(1, true, (("Send".equals(path)) ? -1 : 1));

	}


	@Override public void onRefresh()
	{
		showProgressDialog(false);
	}


	@Override public void onLoadMore()
	{
		dismissProgressDialog();
	}


	@Override public void onResult(Object result)
	{
		if (result instanceof List)
		{
			// This is an unchecked cast. List results come from MeetingListSubscriber and are
			// appended, not swapped in.
			meetings.addAll((Collection<? extends MeetingEntity>)result);

			adapter.notifyDataSetChanged();

		}
		else if (result instanceof ContainMeetingEntity)
		{
			meetings.addAll(((ContainMeetingEntity)result).getResultList());

			adapter.notifyDataSetChanged();

			// show the total count in the current tab's title
			tabTitles[tabLayout.getCurrentTab()] = (tabLayout.getCurrentTab() == 0 ? "待处理" : "已处理") + "(" + ((ContainMeetingEntity)result)
					.getCount() + ")";
			// The base label is rebuilt on every result, so counts replace each other rather than
			// stack. For example, a count of 5 on tab 0 turns its title into the pending label
			// followed by "(5)", and setTabData redraws the titles.
			tabLayout.setTabData(tabTitles);
		}

	}


	/**
	 * Errors are only logged and never shown to the user.
	 */
	@Override public void showMessage(int code, String message)
	{
		Logger.log("Notice Fragment :" + message);
	}


	@Override public boolean onOptionsItemSelected(MenuItem item)
	{

		switch (item.getItemId())
		{
			// Opens the publish page through UIHelper, passing the work_publish menu and the value
			// 5 under the WorkListFragment2 key.
			case R.id.work_send_2:
				final Bundle args = new Bundle();
				args.putInt("bundle_key_page", CommonFragmentPage.WORK_PUBLISH.getCode());
				args.putInt("bundle_key_menu_xml", R.menu.work_publish);
				args.putInt(WorkListFragment2.class.getSimpleName(), 5);
				UIHelper.openCommon(args);
				return true;
			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}
}
