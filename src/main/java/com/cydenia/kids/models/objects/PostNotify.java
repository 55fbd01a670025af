/*
 * Gson-mapped notification about a user, optionally tied to the post in feed. getName builds the
 * displayed text from string resources: the user's full name, an optional count suffix, then a
 * line chosen by feed, isResponse and the user's gender.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.R;
import com.cydenia.kids.utils.TextUtils;

import java.io.Serializable;

public class PostNotify implements Serializable{

    @SerializedName("user")
    public User user;

    @SerializedName("feed")
    public Post feed;

    @SerializedName("is_response")
    public boolean isResponse;

    @SerializedName("count")
    public int count;

    @SerializedName("date")
    public String date;

    @SerializedName("text")
    public String text;

    /**
     * user must be non-null, since getFullName is called on it. With count 3 the first line is the
     * name, the notification_more string and "3,"; with a count of 1 or less it is just the name.
     * Without a feed the second line is notification_sub_f only for gender "F" and
     * notification_sub_m otherwise. With a feed, isResponse chooses notification_response over
     * notification_comment.
     */
    public String getName(Context context){
        String str = "";
        str += user.getFullName();
        if(count > 1) str += " " + TextUtils.getStringByResurce(context, R.string.notification_more) + " " + count +",\n";
        else str+="\n";
        if(feed == null){
            if(user.gender == null) {
                str += TextUtils.getStringByResurce(context, R.string.notification_sub_m);
            }

            else {
                str += TextUtils.getStringByResurce(context, user.gender.equals("F") ? R.string.notification_sub_f : R.string.notification_sub_m);
            }
        }
        else {
            if(isResponse) str += TextUtils.getStringByResurce(context, R.string.notification_response);
            else str += TextUtils.getStringByResurce(context, R.string.notification_comment);
        }
        return str;
    }
}
