/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry this project builds from
 * serves. Written from the app's calls (MyCalendarActivity, TeacherHomeFragment, the committed
 * ActivityMyCalendarBinding).
 * A month grid (weeks start on Sunday): tapping a day selects it and calls
 * onCalendarSelect(day, true). showYearSelectLayout shows the twelve months of a year (with
 * previous/next year buttons, which call onYearChange); picking a month shows it and selects its
 * first day (today in the current month) with onCalendarSelect(day, false).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF2F80ED;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private int yearPanelYear;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    private final LinearLayout monthPanel;
    private final LinearLayout dayGrid;
    private final LinearLayout yearPanel;
    private final TextView yearTitle;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to LinearLayout: none of the library's own calendar attributes set in
     * the layout, such as its colours, week start or view modes, are read here, so they have no
     * effect.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);

        monthPanel = new LinearLayout(context);
        monthPanel.setOrientation(VERTICAL);
        LinearLayout weekRow = row();
        for (String name : WEEK_NAMES) {
            weekRow.addView(cell(name), cellParams());
        }
        monthPanel.addView(weekRow);
        dayGrid = new LinearLayout(context);
        dayGrid.setOrientation(VERTICAL);
        monthPanel.addView(dayGrid);
        addView(monthPanel);

        yearPanel = new LinearLayout(context);
        yearPanel.setOrientation(VERTICAL);
        yearPanel.setVisibility(GONE);
        LinearLayout yearRow = row();
        TextView previous = cell("<");
        previous.setOnClickListener(v -> changeYear(yearPanelYear - 1));
        yearTitle = cell("");
        TextView next = cell(">");
        next.setOnClickListener(v -> changeYear(yearPanelYear + 1));
        yearRow.addView(previous, cellParams());
        yearRow.addView(yearTitle, cellParams());
        yearRow.addView(next, cellParams());
        yearPanel.addView(yearRow);
        for (int r = 0; r < 3; r++) {
            LinearLayout monthRow = row();
            for (int c = 0; c < 4; c++) {
                final int month = r * 4 + c + 1;
                TextView monthCell = cell(month + "月");
                monthCell.setOnClickListener(v -> pickMonth(yearPanelYear, month));
                monthRow.addView(monthCell, cellParams());
            }
            yearPanel.addView(monthRow);
        }
        addView(yearPanel);

        selected = day(curYear, curMonth, curDay);
        showMonth(curYear, curMonth);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks days: the keys are the days' toString(), the values carry scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) {
            schemes.putAll(map);
        }
        showMonth(shownYear, shownMonth);
    }

    /** Shows the current month and selects today. */
    public void scrollToCurrent() {
        yearPanel.setVisibility(GONE);
        monthPanel.setVisibility(VISIBLE);
        select(day(curYear, curMonth, curDay), false);
    }

    /** Shows the twelve months of the year in place of the month grid. */
    public void showYearSelectLayout(int year) {
        yearPanelYear = year;
        yearTitle.setText(String.valueOf(year));
        monthPanel.setVisibility(GONE);
        yearPanel.setVisibility(VISIBLE);
    }

    private void changeYear(int year) {
        yearPanelYear = year;
        yearTitle.setText(String.valueOf(year));
        if (yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private void pickMonth(int year, int month) {
        yearPanel.setVisibility(GONE);
        monthPanel.setVisibility(VISIBLE);
        boolean current = year == curYear && month == curMonth;
        select(day(year, month, current ? curDay : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        dayGrid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout weekRow = null;
        // Days of the previous and next months are left as blank cells, while the library's month
        // view by default fills those places with the neighbouring months' days.
        for (int index = 0; index < offset + days; index++) {
            if (index % 7 == 0) {
                weekRow = row();
                dayGrid.addView(weekRow);
            }
            int dayOfMonth = index - offset + 1;
            if (dayOfMonth < 1) {
                weekRow.addView(cell(""), cellParams());
                continue;
            }
            final Calendar calendar = day(year, month, dayOfMonth);
            Calendar marked = schemes.get(calendar.toString());
            TextView dayCell = cell(marked != null && marked.getScheme() != null
                    ? dayOfMonth + "\n" + marked.getScheme() : String.valueOf(dayOfMonth));
            if (marked != null && marked.getSchemeColor() != 0) {
                dayCell.setTextColor(marked.getSchemeColor());
            }
            if (year == curYear && month == curMonth && dayOfMonth == curDay) {
                dayCell.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (calendar.toString().equals(selected.toString())) {
                dayCell.setBackgroundColor(SELECTED_COLOR);
                dayCell.setTextColor(Color.WHITE);
            }
            dayCell.setOnClickListener(v -> select(calendar, true));
            weekRow.addView(dayCell, cellParams());
        }
        while (weekRow != null && weekRow.getChildCount() < 7) {
            weekRow.addView(cell(""), cellParams());
        }
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, dayOfMonth);
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        calendar.setWeek(date.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return calendar;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return cell;
    }

    private LayoutParams cellParams() {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        return new LayoutParams(0, height, 1f);
    }

    public interface OnCalendarSelectListener {
        /**
         * Nothing in this stub calls onCalendarOutOfRange, as it keeps no earliest or latest date;
         * the library calls it when a day outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
