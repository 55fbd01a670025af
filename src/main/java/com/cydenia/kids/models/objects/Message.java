/*
 * Gson-mapped chat message with its author id, text, an unread flag and an is_date flag. The date
 * text is parsed once by getDate, cached in date, and then formatted by getDateString and
 * getTimeString.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class Message implements Serializable{

    @SerializedName("user_id")
    public long userId;

    @SerializedName("text")
    public String text;

    @SerializedName("date")
    public String dateString;

    @SerializedName("dateO")
    public Date date;

    @SerializedName("unread")
    public boolean unread;

    @SerializedName("is_date")
    public boolean isDate;

    /**
     * Uses the cached or deserialized date if present. Otherwise it parses dateString, falls back
     * to the current time on a ParseException, and caches the result so repeat calls agree.
     */
    public Date getDate(){
        if(date != null) return date;
        try{
            date = DateUtils.dateTimeForString(dateString);
        }catch (ParseException e){
            date = new Date();
        }
        return date;
    }

    public String getDateString() {
        return DateUtils.stringForDate(getDate());
    }

    public String getTimeString() {
        return DateUtils.stringForTime(getDate());
    }
}
