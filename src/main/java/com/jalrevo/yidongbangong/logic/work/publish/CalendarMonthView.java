package com.jalrevo.yidongbangong.logic.work.publish;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One month page of the date picker: 42 day cells (6 weeks of 7 days) made by the DayViewBinder.
 * The selected date is one DateCell shared by all pages of the pager; tapping a cell moves it
 * there and tells the PageBinder.
 */
public class CalendarMonthView extends ViewGroup {

    private static final int COLUMNS = 7;
    private static final int SELECTED_COLOR = Color.parseColor("#3F51B5");

    private final DayViewBinder dayViewBinder;
    private PageBinder pageBinder;
    private DateCell selectedDate;
    private List<DateCell> days;
    private int selectedPosition = -1;

    public CalendarMonthView(Context context, DayViewBinder dayViewBinder) {
        super(context);
        this.dayViewBinder = dayViewBinder;
    }

    public void setPageBinder(PageBinder pageBinder) {
        this.pageBinder = pageBinder;
    }

    public void setSelectedDate(DateCell selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Fills the page, reusing the cells of an earlier month. isTodayPage (the page of the current
     * month) changes nothing here: the selection, not today, is what the page marks.
     */
    public void setDays(List<DateCell> days, boolean isTodayPage) {
        this.days = days;
        selectedPosition = -1;
        for (int i = 0; i < days.size(); i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View cell = dayViewBinder.getView(old, this, days.get(i));
            if (cell != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(cell, i);
            }
            cell.setOnClickListener(DayClickListener.create(this, i, cell, days.get(i)));
            if (selectedDate != null && sameDay(selectedDate, days.get(i)) && days.get(i).monthFlag == 0) {
                selectedPosition = i;
            }
        }
        while (getChildCount() > days.size()) {
            removeViewAt(getChildCount() - 1);
        }
        highlight();
    }

    /**
     * {cell view, position, date} of the selected day of this page. A page that does not hold
     * the selected date selects the first day of its month.
     */
    public Object[] getSelectedInfo() {
        if (selectedPosition < 0) {
            for (int i = 0; i < days.size(); i++) {
                if (days.get(i).monthFlag == 0) {
                    select(i);
                    break;
                }
            }
        }
        return new Object[]{getChildAt(selectedPosition), selectedPosition, days.get(selectedPosition)};
    }

    /**
     * A tap on a cell: it becomes the selected date, and the PageBinder shows it.
     */
    public static void onDayClick(CalendarMonthView monthView, int position, View convertView, DateCell date, View clicked) {
        monthView.select(position);
        if (monthView.pageBinder != null) {
            monthView.pageBinder.bind(convertView, position, date);
        }
    }

    private void select(int position) {
        selectedPosition = position;
        DateCell date = days.get(position);
        if (selectedDate != null) {
            selectedDate.year = date.year;
            selectedDate.month = date.month;
            selectedDate.day = date.day;
        }
        highlight();
    }

    private void highlight() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == selectedPosition ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }

    private static boolean sameDay(DateCell a, DateCell b) {
        return a.year == b.year && a.month == b.month && a.day == b.day;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = width / COLUMNS;
        int cellHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            int heightSpec = params != null && params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), heightSpec);
            cellHeight = Math.max(cellHeight, child.getMeasuredHeight());
        }
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, resolveSize(rows * cellHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % COLUMNS) * cellWidth;
            int top = (i / COLUMNS) * child.getMeasuredHeight();
            child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
        }
    }
}
