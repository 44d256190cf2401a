/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry this project builds from
 * serves. Written from the app's calls (MyCalendarActivity, TeacherHomeFragment, the committed
 * ActivityMyCalendarBinding).
 * The container of the CalendarView and the content below it. The real one can be dragged shut to
 * a single week; nothing here shuts it, so it stays expanded.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        expanded = true;
        return true;
    }
}
