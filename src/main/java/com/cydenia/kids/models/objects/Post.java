/*
 * Gson-mapped feed post with its author, a short text, one photo plus an array of photos, a title,
 * a body, the rubric id and name, and a comment count.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Post implements Serializable{

    @SerializedName("id")
    public long id;

    @SerializedName("user")
    public User user;

    @SerializedName("short_text")
    public String shortText;

    @SerializedName("photo")
    public String photo;

    @SerializedName("photos")
    public String[] photos;

    /**
     * Bound to the JSON key "title" even though the field is named theme.
     */
    @SerializedName("title")
    public String theme;

    @SerializedName("text")
    public String text;

    @SerializedName("rubric_id")
    public long rubricId;

    @SerializedName("rubric")
    public String rubric;

    /**
     * Holds only the number of comments, not the comments themselves.
     */
    @SerializedName("comment_count")
    public long comments;
}
