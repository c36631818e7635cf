/*
 * Writes a string into a reply row's content view; create builds one per holder. accept casts its
 * value to String, so any other type throws ClassCastException.
 */
package com.jalrevo.yidongbangong.logic.work.reply;

import io.reactivex.functions.Consumer;

final class ContentConsumer implements Consumer {
    private final ReplyViewHolder holder;

    private ContentConsumer(ReplyViewHolder holder) {
        this.holder = holder;
    }

    public static Consumer create(ReplyViewHolder holder) {
        return new ContentConsumer(holder);
    }

    @Override
    public void accept(Object str) throws Exception {
        holder.contentView.setText((String) str);
    }
}
