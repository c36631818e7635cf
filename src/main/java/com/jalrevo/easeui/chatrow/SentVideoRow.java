package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.R;

/**
 * Row for a sent video message: a frame of the local video (or the default image) and its file
 * name, with the sending status. A click on the bubble goes to the row listener.
 */
public class SentVideoRow extends MessageAdapter<SentVideoRow.VideoHolder> {

    public SentVideoRow(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_sent_video;
    }

    @Override
    VideoHolder createHolder(View view) {
        return new VideoHolder(view);
    }

    @Override
    void bindContent(VideoHolder holder, EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        holder.fileName.setText(body.getFileName());
        Glide.with(holder.itemView.getContext()).load(body.getLocalUrl())
                .placeholder(R.drawable.ease_default_image).error(R.drawable.ease_default_image)
                .into(holder.imageView);
        bindStatusCallback(holder, message);
        boolean sending = message.status() == EMMessage.Status.INPROGRESS;
        holder.progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
        holder.percentageText.setVisibility(sending ? View.VISIBLE : View.GONE);
        holder.percentageText.setText(message.progress() + "%");
        holder.statusIcon.setVisibility(message.status() == EMMessage.Status.FAIL
                || message.status() == EMMessage.Status.CREATE ? View.VISIBLE : View.GONE);
    }

    @Override
    void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    void onRetry() {
    }

    static class VideoHolder extends ChatRowHolder {
        final ImageView imageView;
        final TextView fileName;

        VideoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            fileName = itemView.findViewById(R.id.tv_file_name);
            percentageText = itemView.findViewById(R.id.percentage);
        }
    }
}
