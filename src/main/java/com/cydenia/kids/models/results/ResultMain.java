/*
 * Gson-mapped, Serializable payload of the main screen: banners, separate rubric lists for content
 * and for feeds, and the content and feed items. LoginActivity stores it through Preferences after
 * login and prefetches each banner image.
 */
package com.cydenia.kids.models.results;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.Rubric;

import java.io.Serializable;

public class ResultMain implements Serializable {
    @SerializedName("banners")
    public Banner[] banners;

    @SerializedName("content_rubrics")
    public Rubric[] contentRubrics;

    @SerializedName("feed_rubrics")
    public Rubric[] feedRubrics;

    @SerializedName("contents")
    public Content[] contents;

    @SerializedName("feeds")
    public Post[] feeds;
}
