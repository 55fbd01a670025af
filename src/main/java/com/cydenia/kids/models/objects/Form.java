/*
 * Gson-mapped form submitted by a user, holding contact details, a comment, a gender and a date.
 * The date arrives as text; getDate parses it once and caches it in date, and the date and time
 * formatters reuse that value. getCity and getAvatar build display values with fallbacks.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.R;
import com.cydenia.kids.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class Form implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("username")
    public String username;

    @SerializedName("city")
    public String city;

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("date")
    public String dateString;

    /**
     * Filled from the "dateO" key if present; otherwise getDate sets it on first use.
     */
    @SerializedName("dateO")
    public Date date;

    @SerializedName("unread")
    public boolean unread;

    @SerializedName("comment")
    public String comment;

    @SerializedName("gender")
    public String gender;

    public boolean isDelete;

    /**
     * A cached or deserialized date wins. Otherwise dateString is parsed and stored, and on a
     * ParseException the current time is stored instead, so later calls keep returning that same
     * moment.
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

    /**
     * Joins city and phone with a newline, skipping nulls. With both null the result is empty, and
     * a phone alone starts with a newline.
     */
    public String getCity(){
        String str = "";
        if(city != null) str += city;
        if(phone != null) {
            str += "\n";
            str += phone;
        }
        return str;
    }

    /**
     * Returns either the avatar String or a drawable resource id, so callers must handle both
     * types. Gender "F" picks the female placeholder, any other non-null gender the male one, and
     * a null gender the neutral one.
     */
    public Object getAvatar(){
        if(avatar != null) return avatar;
        if(gender == null) return R.drawable.empty_avatar;
        return gender.equals("F") ? R.drawable.empty_avatar_f : R.drawable.empty_avatar_m;
    }
}
