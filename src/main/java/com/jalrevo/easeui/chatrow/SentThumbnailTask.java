/*
 * Thumbnail decoding for SentImageAdapter. decodeThumbnail runs on a worker thread through
 * doInBackground. showThumbnail runs on the UI thread through onPostExecute, showing the bitmap
 * only if the row's tag still matches. It also puts the bitmap into ImageCache under localPath,
 * the key loadThumbnail checks before creating a task.
 */
package com.jalrevo.easeui.chatrow;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.utils.ImageCache;
import com.jalrevo.easeui.utils.ImageUtils;

import java.io.File;

/**
 * Decodes a thumbnail in the background and shows it in the holder passed at creation, unless the
 * holder has been bound to another message meanwhile.
 */
class SentThumbnailTask extends AsyncTask<Object, Void, Bitmap> {
    final SentImageAdapter adapter;
    final String localPath;
    final String remotePath;
    final EMMessage message;
    final String downloadPath;
    final SentImageViewHolder holder;

    SentThumbnailTask(SentImageAdapter adapter,
                      String localPath, String remotePath, EMMessage message,
                      String downloadPath, SentImageViewHolder holder) {
        this.adapter = adapter;
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.message = message;
        this.downloadPath = downloadPath;
        this.holder = holder;
    }

    protected Bitmap decodeThumbnail(Object... args) {
        Bitmap bitmap = null;

        // Tries localPath, then remotePath, then downloadPath only for sent messages, decoding
        // each with ImageUtils.decodeScaleImage at 160 and 160. For example, if only downloadPath
        // exists and the message was sent, that file is decoded. Returns null if none exist.
        if (new File(localPath).exists()) {
            bitmap = ImageUtils.decodeScaleImage(localPath, 160, 160);
        } else {
            if (new File(remotePath).exists()) {
                bitmap = ImageUtils.decodeScaleImage(remotePath, 160, 160);
            } else if (message.direct() == EMMessage.Direct.SEND) {
                if (downloadPath != null && new File(downloadPath).exists()) {
                    bitmap = ImageUtils.decodeScaleImage(downloadPath, 160, 160);
                }
            }
        }
        return bitmap;
    }

    protected void showThumbnail(Bitmap bitmap) {
        if (bitmap != null) {
            // bindImage set this tag to the message id before starting the task; a row rebound to
            // another message holds a different id.
            if (message.getMsgId().equals(holder.imageView.getTag())) {
                holder.imageView.setImageBitmap(bitmap);
            }
            // Stored even when the row has been reused, so binding this message again is served
            // from the cache.
            ImageCache.getInstance().put(localPath, bitmap);
        }
    }

    @Override
    protected Bitmap doInBackground(Object[] objects) {
        return decodeThumbnail(objects);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showThumbnail(bitmap);
    }
}
