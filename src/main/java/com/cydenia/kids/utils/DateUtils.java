package com.cydenia.kids.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: the server's "yyyy-MM-dd HH:mm:ss", and the "dd.MM.yyyy" and "HH:mm" the screens
 * show. A null date in the getters means today; months are 0-based, as DatePickerDialog takes them.
 */
public class DateUtils {

    public static Date dateTimeForString(String text) throws ParseException {
        if (text == null) throw new ParseException("no date", 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
    }

    public static String stringForDate(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date);
    }

    public static String stringForTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static Date getDateForDayAndMonthAndYear(int day, int month, int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c.getTime();
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        return c;
    }
}
