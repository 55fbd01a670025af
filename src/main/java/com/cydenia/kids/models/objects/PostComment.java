/*
 * Gson-mapped comment on a post with its author, text, photos and an int level.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostComment implements Serializable{

    @SerializedName("id")
    public long id;

    @SerializedName("user")
    public User user;

    @SerializedName("text")
    public String text;

    @SerializedName("photos")
    public String[] photos;

    @SerializedName("level")
    public int level;

    /**
     * Kept as the unparsed string from JSON.
     */
    @SerializedName("date")
    public String date;
}
