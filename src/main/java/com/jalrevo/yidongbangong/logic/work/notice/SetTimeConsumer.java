/*
 * Consumer that formats an emitted timestamp as month, day, hours and minutes in the default
 * locale and shows it in the holder's time view.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import com.peldelor.geetionlib.utils.DateUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class SetTimeConsumer implements Consumer<Object> {
    private final NoticeViewHolder holder;

    private SetTimeConsumer(NoticeViewHolder holder) {
        this.holder = holder;
    }

    public static Consumer<Object> create(NoticeViewHolder holder) {
        return new SetTimeConsumer(holder);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast needs a boxed Long; a new SimpleDateFormat per call avoids sharing that
        // non-thread-safe class.
        holder.timeView.setText(DateUtils.format((long) o, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())));
    }
}
