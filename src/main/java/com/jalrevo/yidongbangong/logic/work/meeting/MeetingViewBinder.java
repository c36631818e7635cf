/*
 * Binds one MeetingEntity to a row. It inflates item_work_meeting and loads the sender avatar
 * through the app image loader, with a placeholder. It then pushes the sender name, title and send
 * time through single-value Observables into the consumers that set the text views, and clicks use
 * a listener built from that meeting.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.UIHelper.CommonFragmentPage;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;

import io.reactivex.Observable;
import me.drakeet.multitype.ItemViewBinder;

public class MeetingViewBinder extends ItemViewBinder<MeetingEntity, MeetingViewHolder>
{

	@Override protected @NonNull MeetingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
	{
		return new MeetingViewHolder(inflater.inflate(R.layout.item_work_meeting, parent, false));
	}


	@Override protected void onBindViewHolder(@NonNull MeetingViewHolder holder, @NonNull MeetingEntity meeting)
	{

		AppComponents.getAppComponent(holder.itemView.getContext()).imageLoader()
				.loadImage(holder.itemView.getContext(), ImageConfig.builder().url(meeting.getSendMemberAvatar()).imageView(holder.avatarView).placeholder(R.mipmap.ic_msg_type_unknown_64).build());


		// Null names and titles become empty strings, because Observable.just rejects null.
		final String sender = meeting.getSendMemberName() == null ? "" : meeting.getSendMemberName();
		Observable.just(sender).subscribe(SenderNameConsumer.create(holder));

		final String title = meeting.getTitle() == null ? "" : meeting.getTitle();
		Observable.just(title).subscribe(MeetingTitleConsumer.create(holder));

		// The timestamp is emitted as is; MeetingTimeConsumer expects it as a Long.
		Observable.just(meeting.getSendTimeTimestamp()).subscribe(MeetingTimeConsumer.create(holder));

		holder.itemView.setOnClickListener(MeetingClickListener.create(meeting));

	}

	/**
	 * Builds the detail page arguments: the meeting id, plus 8 under the WorkListFragment2 key
	 * when infoState is 2 and -2 otherwise. Only infoState 2 also passes the title, so for example
	 * infoState 1 opens with -2 and no title.
	 */
	static void openMeetingDetail(MeetingEntity meeting, View view)
	{
		Bundle bundle = new Bundle();
		bundle.putInt("bundle_key_page", CommonFragmentPage.WORK_DETAIL.getCode());
		bundle.putLong("Id", meeting.getId());
		bundle.putInt(WorkListFragment2.class.getSimpleName(), meeting.getInfoState() == 2 ? 8 : -2);
		if (meeting.getInfoState() == 2)
		{
			bundle.putString("bundle_key_title_txt", meeting.getTitle());
		}
		UIHelper.openCommon(bundle);
	}
}
