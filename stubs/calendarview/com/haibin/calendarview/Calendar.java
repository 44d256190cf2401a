/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry this project builds from
 * serves. Written from the app's calls (MyCalendarActivity, TeacherHomeFragment, the committed
 * ActivityMyCalendarBinding).
 * One day: toString() is yyyyMMdd, equal for the same day. The lunar text is empty.
 */
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int week;
    private String lunar = "";
    private String scheme;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** 0 for Sunday, 1 to 6 for Monday to Saturday. */
    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int color, String text) {
        Scheme item = new Scheme();
        item.color = color;
        item.text = text;
        schemes.add(item);
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /** A further mark on a day: a colour and a short text. */
    public static final class Scheme {
        int color;
        String text;
    }
}
