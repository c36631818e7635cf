/*
 * Bottom-sheet picker with today's date in its header, a paging month calendar below it, and hour
 * and minute seek bars. The labels are the only record of the choice. HeaderUpdater rewrites the
 * header whenever the pager's page binder fires, and the seek listeners rewrite the time labels.
 * ConfirmClickListener then reads all five labels back into the string sent to callback.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

import java.util.Date;

public class DateTimePickerDialog extends BottomSheetDialog {
    /**
     * The views are package-private so the listeners in this package can read and write them. They
     * are null until onCreate runs.
     */
    ImageView prevYearArrow;
    TextView yearText;
    ImageView nextYearArrow;
    ImageView prevMonthArrow;
    TextView monthText;
    ImageView nextMonthArrow;
    TextView dayText;
    CalendarViewPager calendarPager;
    TextView hourText;
    SeekBar hourSeekBar;
    TextView minuteText;
    SeekBar minuteSeekBar;
    Button confirmButton;

    public DateTimePickerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Read only when Confirm is pressed. If it is still null then, the dialog just closes.
     */
    DateSelectListener callback;

    public void setCallback(DateSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_date_time_picker, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ----------------------------------- find views------------------------------------
        prevYearArrow = findViewById(R.id.header_prev_year_arrow);
        yearText = findViewById(R.id.header_year_text);
        nextYearArrow = findViewById(R.id.header_next_year_arrow);
        prevMonthArrow = findViewById(R.id.header_prev_month_arrow);
        monthText = findViewById(R.id.header_month_text);
        nextMonthArrow = findViewById(R.id.header_next_month_arrow);
        dayText = findViewById(R.id.header_day_text);
        calendarPager = findViewById(R.id.calendarview_pager);
        hourText = findViewById(R.id.hour_text);
        hourSeekBar = findViewById(R.id.hour_seek_bar);
        minuteText = findViewById(R.id.minute_text);
        minuteSeekBar = findViewById(R.id.minute_seek_bar);
        confirmButton = findViewById(R.id.confirm_button);
        // ----------------------------------- init ui ------------------------------------
        hourSeekBar.setMax(23);
        minuteSeekBar.setMax(59);
        // setProgress runs before the seek listeners are attached, so nothing fills the labels yet
        // and they are set by hand below.
        int[] hm = CalendarUtils.getHourMinute(new Date());
        hourSeekBar.setProgress(hm[0]);
        minuteSeekBar.setProgress(hm[1]);
        // 获取当天的年月日
        int[] ymd = CalendarUtils.getYearMonthDay(new Date());
        // The header starts at today. HeaderUpdater, attached below, overwrites it when the pager
        // reports another date.
        yearText.setText(ymd[0] + "年");
        monthText.setText(ymd[1] + "月");
        dayText.setText(ymd[2] + "日");
        // 获取当天的时间
        hourText.setText(hm[0] + "时");
        minuteText.setText(hm[1] + "分");
        // 绑定 日历分页的绘制器
        calendarPager.setDayViewBinder(DayViewBinderImpl.create(this));
        // 绑定 标题文字的填充器
        calendarPager.setPageBinder(HeaderUpdater.create(this));
        // 设置 小时滑块的 滑动刷新文字 监听器
        hourSeekBar.setOnSeekBarChangeListener(new HourSeekListener(this));
        // 设置 分钟滑块的 滑动刷新文字 监听器
        minuteSeekBar.setOnSeekBarChangeListener(new MinuteSeekListener(this));
        // 设置 确定按钮 的监听器
        confirmButton.setOnClickListener(ConfirmClickListener.create(this));
    }
}
