/*
 * Row adapter for a received video message: it supplies the layout and holder, and binds the file
 * name and an image loaded by Glide from the message's local path. The default image is shown
 * while loading and when loading fails, for example when no local file exists yet. Any refresh
 * rebinds the whole list, and retry does nothing for this row.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.R;

/**
 * Row for a received video message: a frame of the local video (or the default image) and its file
 * name. A click on the bubble goes to the row listener.
 */
public class ReceivedVideoRow extends MessageAdapter<ReceivedVideoRow.VideoHolder> {

    public ReceivedVideoRow(ChatRowConfig config, ChatRowListener listener) {
        super(config, listener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_received_video;
    }

    @Override
    VideoHolder createHolder(View view) {
        return new VideoHolder(view);
    }

    @Override
    void bindContent(VideoHolder holder, EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        holder.fileName.setText(body.getFileName());
        // Glide loads the local file into the image view, with the default image as placeholder
        // and as the error fallback.
        Glide.with(holder.itemView.getContext()).load(body.getLocalUrl())
                .placeholder(R.drawable.ease_default_image).error(R.drawable.ease_default_image)
                .into(holder.imageView);
    }

    @Override
    void refresh() {
        // notifyDataSetChanged rebinds every visible row, not only this one.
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
            // Fills the progress text view inherited from ChatRowHolder from this layout's
            // percentage view.
            percentageText = itemView.findViewById(R.id.percentage);
        }
    }
}
