// Stand-in for com.haibin.calendarview.Calendar: written from this app's call sites only.
package com.haibin.calendarview;

/**
 * 日历上的一天，月份为 1-12。toString() 为 yyyyMMdd（补零），用作标记日期的键。
 */
public class Calendar {

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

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

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
