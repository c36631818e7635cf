/*
 * Formats a reply timestamp as month, day, hour and minute in the default locale and writes it to
 * the row's time view. accept unboxes its value as a Long, so any other type throws
 * ClassCastException.
 */
package com.jalrevo.yidongbangong.logic.work.reply;

import com.peldelor.geetionlib.utils.DateUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class TimeConsumer implements Consumer {
    private final ReplyViewHolder holder;

    private TimeConsumer(ReplyViewHolder holder) {
        this.holder = holder;
    }

    public static Consumer create(ReplyViewHolder holder) {
        return new TimeConsumer(holder);
    }

    @Override
    public void accept(Object value) throws Exception {
        holder.timeView.setText(DateUtils.format((long) value, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())));
    }
}
