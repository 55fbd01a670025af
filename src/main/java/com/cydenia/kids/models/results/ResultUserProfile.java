/*
 * Gson-mapped, Serializable profile response pairing one User with an array of feed posts.
 */
package com.cydenia.kids.models.results;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.User;

import java.io.Serializable;

public class ResultUserProfile implements Serializable {
    @SerializedName("user")
    public User user;

    @SerializedName("feeds")
    public Post[] feeds;
}
