/*
 * Binds picture rows inflated from the received-picture layout. bindContent hands each message to
 * bindImage, which first tags the image view with the message id. While a received thumbnail is
 * still pending or downloading, bindImage shows a placeholder and registers a callback. Otherwise
 * it resolves file paths and calls loadThumbnail, which either reuses a bitmap from the shared
 * ImageCache or starts a ReceivedThumbnailTask. Messages in the send direction also go through
 * bindStatus, which registers a status callback and sets the progress, percentage and status icon
 * from the message status.
 */
package com.jalrevo.easeui.chatrow;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.R;
import com.jalrevo.easeui.utils.ImageCache;
import com.jalrevo.easeui.utils.ImageUtils;

import java.io.File;

public class ReceivedImageAdapter extends MessageAdapter<ReceivedImageViewHolder> {


    public ReceivedImageAdapter(ChatRowConfig style, ChatRowListener actionListener) {
        super(style,actionListener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_received_picture;
    }

    @Override
    ReceivedImageViewHolder createHolder(View view) {
        return createImageHolder(view);
    }

    @Override
    void bindContent(ReceivedImageViewHolder holder, EMMessage message) {
        bindImage(holder, message);
    }

    void bindImage(ReceivedImageViewHolder holder, EMMessage message) {
        EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
        // A thumbnail task shows its bitmap only while the row still stands for this message.
        holder.imageView.setTag(message.getMsgId());
        // received messages
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // A pending or downloading thumbnail has no file to decode yet, so only the
            // placeholder is shown and a callback is registered for later updates.
            if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                holder.imageView.setImageResource(R.drawable.ease_default_image);
                bindAckCallback(holder, message);
            } else {
                // There is no progress bar for received image.
                holder.progressBar.setVisibility(View.GONE);
                holder.percentageText.setVisibility(View.GONE);
                holder.imageView.setImageResource(R.drawable.ease_default_image);
                String thumbPath = imgBody.thumbnailLocalPath();
                // If the thumbnail file is absent, a path that ImageUtils.getImagePath derives
                // from the body's local URL is tried instead.
                if (!new File(thumbPath).exists()) {
                    thumbPath = ImageUtils.getImagePath(imgBody.getLocalUrl());
                }
                // The chosen path serves as the cache key and as the task's first two candidates.
                // The local URL goes into the slot that the task reads only for sent messages.
                loadThumbnail(holder, thumbPath, imgBody.getLocalUrl(), thumbPath, message);
            }
            // Received rows return here and never reach bindStatus.
            return;
        }

        // until here, sent message
        String remoteFilePath = imgBody.getLocalUrl();
        String localThumbPath = imgBody.thumbnailLocalPath();
        String localFilePath = ImageUtils.getImagePath(remoteFilePath);
        // The task tries the derived full-size path first, then the thumbnail path, then the local
        // URL. The derived path is also the cache key.
        loadThumbnail(holder, localFilePath, remoteFilePath, localThumbPath, message);


        bindStatus(holder, message);
    }

    private void loadThumbnail(ReceivedImageViewHolder holder, String localFullSizePath, String remoteFilePath,
                               String localThumbPath, EMMessage message) {
        Bitmap bitmap = ImageCache.getInstance().get(localFullSizePath);
        if (bitmap != null) {
            // thumb image is already loaded, reuse the bitmap
            holder.imageView.setImageBitmap(bitmap);

        } else {
            // The constructor's second to fifth arguments fill its localPath, remotePath, message
            // and downloadPath fields in that order. THREAD_POOL_EXECUTOR lets several rows decode
            // in parallel instead of queueing on AsyncTask's serial default.
            new ReceivedThumbnailTask(this,localFullSizePath,localThumbPath, message, remoteFilePath, holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    ReceivedImageViewHolder createImageHolder(View view) {
        return new ReceivedImageViewHolder(view);
    }


    @Override
    void onRetry() {

    }

    protected void bindStatus(ReceivedImageViewHolder holder, EMMessage message) {
        bindStatusCallback(holder, message);
        // statusIcon and progressBar are used without null checks, so the layout must supply them.
        // Any status other than the three named shows the icon, as FAIL does.
        switch (message.status()) {
            case SUCCESS:
                holder.progressBar.setVisibility(View.INVISIBLE);
                if (holder.percentageText != null) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }
                holder.statusIcon.setVisibility(View.INVISIBLE);
                break;
            case FAIL:
                holder.progressBar.setVisibility(View.INVISIBLE);
                if (holder.percentageText != null) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }
                holder.statusIcon.setVisibility(View.VISIBLE);
                break;
            case INPROGRESS:
                holder.progressBar.setVisibility(View.VISIBLE);
                if (holder.percentageText != null) {
                    holder.percentageText.setVisibility(View.VISIBLE);
                    // For example, a progress of 42 shows as 42%.
                    holder.percentageText.setText(message.progress() + "%");
                }
                holder.statusIcon.setVisibility(View.INVISIBLE);
                break;
            default:
                holder.progressBar.setVisibility(View.INVISIBLE);
                if (holder.percentageText != null) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }
                holder.statusIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    void refresh() {
        // Rebinds every row in the list, not only this one.
        getAdapter().notifyDataSetChanged();
    }
}
