/*
 * Binds picture rows inflated from the sent-picture layout. bindImage tags the image view with the
 * message id and then splits on direction. A received message shows a placeholder and registers a
 * callback while its thumbnail is pending or downloading; otherwise it loads from a resolved path.
 * A sent message loads its thumbnail and then runs bindStatus to reflect upload state.
 * loadThumbnail uses the shared ImageCache when it can and otherwise starts a SentThumbnailTask.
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

public class SentImageAdapter extends MessageAdapter<SentImageViewHolder> {


    public SentImageAdapter(ChatRowConfig style, ChatRowListener actionListener) {
        super(style,actionListener);
    }

    @Override
    int getLayoutId() {
        return R.layout.ease_row_sent_picture;
    }

    @Override
    SentImageViewHolder createHolder(View view) {
        return createImageHolder(view);
    }

    @Override
    void bindContent(SentImageViewHolder holder, EMMessage message) {
        bindImage(holder, message);
    }

    void bindImage(SentImageViewHolder holder, EMMessage message) {
        EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
        // A thumbnail task shows its bitmap only while the row still stands for this message.
        holder.imageView.setTag(message.getMsgId());
        // received messages
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // While the thumbnail is pending or downloading there is no file to decode, so only
            // the placeholder shows and a callback is registered for later updates.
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
                // A missing thumbnail file makes the code fall back to the path
                // ImageUtils.getImagePath derives from the body's local URL.
                if (!new File(thumbPath).exists()) {
                    thumbPath = ImageUtils.getImagePath(imgBody.getLocalUrl());
                }
                // The same path is the cache key and the task's first two candidates. The local
                // URL sits in the slot that the task reads only for sent messages.
                loadThumbnail(holder, thumbPath, imgBody.getLocalUrl(), thumbPath, message);
            }
            // Received rows stop here, so bindStatus is never applied to them.
            return;
        }

        // until here, sent message
        String remoteFilePath = imgBody.getLocalUrl();
        String localThumbPath = imgBody.thumbnailLocalPath();
        String localFilePath = ImageUtils.getImagePath(remoteFilePath);
        // Lookup order in the task: the derived full-size path, then the thumbnail path, then the
        // local URL. The derived path also keys the cache.
        loadThumbnail(holder, localFilePath, remoteFilePath, localThumbPath, message);


        bindStatus(holder, message);
    }

    private void loadThumbnail(SentImageViewHolder holder, String localFullSizePath, String remoteFilePath,
                               String localThumbPath, EMMessage message) {
        Bitmap bitmap = ImageCache.getInstance().get(localFullSizePath);
        if (bitmap != null) {
            // thumb image is already loaded, reuse the bitmap
            holder.imageView.setImageBitmap(bitmap);

        } else {
            // The second to fifth arguments map onto the task's localPath, remotePath, message and
            // downloadPath fields in that order. The thread-pool executor runs decodes for several
            // rows in parallel.
            new SentThumbnailTask(this,localFullSizePath,localThumbPath, message, remoteFilePath, holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    SentImageViewHolder createImageHolder(View view) {
        return new SentImageViewHolder(view);
    }


    @Override
    void onRetry() {

    }

    protected void bindStatus(SentImageViewHolder holder, EMMessage message) {
        bindStatusCallback(holder, message);
        // progressBar and statusIcon are touched without null checks, so the layout must contain
        // them. Statuses other than the three named show the icon, just like FAIL.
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
                    // For example, a progress of 75 shows as 75%.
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
        // Rebinds the whole list.
        getAdapter().notifyDataSetChanged();
    }
}
