/*
 * Gson-mapped banner record holding company and action ids, a link, an image, two int fields and
 * an optional embedded Post under the "feed" key.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable{

    @SerializedName("company_id")
    public long companyId;

    @SerializedName("action_id")
    public long actionId;

    @SerializedName("url")
    public String url;

    @SerializedName("card")
    public int card;

    @SerializedName("image")
    public String image;

    @SerializedName("contents")
    public int contents;

    @SerializedName("feed")
    public Post feed;
}
