/*
 * Consumer that writes an emitted title to the holder's title view; a value that is not a String
 * makes the cast throw.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import io.reactivex.functions.Consumer;

final class SetTitleConsumer implements Consumer<Object> {
    private final NoticeViewHolder holder;

    private SetTitleConsumer(NoticeViewHolder holder) {
        this.holder = holder;
    }

    public static Consumer<Object> create(NoticeViewHolder holder) {
        return new SetTitleConsumer(holder);
    }

    @Override
    public void accept(Object o) throws Exception {
        holder.titleView.setText((String)o);
    }
}
