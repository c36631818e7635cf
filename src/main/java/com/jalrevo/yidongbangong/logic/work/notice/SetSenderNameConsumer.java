/*
 * Consumer that writes an emitted sender name to the holder's name view; a value that is not a
 * String makes the cast throw.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import io.reactivex.functions.Consumer;

final class SetSenderNameConsumer implements Consumer<Object> {
    private final NoticeViewHolder holder;

    private SetSenderNameConsumer(NoticeViewHolder holder) {
        this.holder = holder;
    }

    public static Consumer<Object> create(NoticeViewHolder holder) {
        return new SetSenderNameConsumer(holder);
    }

    @Override
    public void accept(Object o) throws Exception {
        holder.nameView.setText((String) o);
    }
}
