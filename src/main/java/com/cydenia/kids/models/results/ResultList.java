/*
 * Generic Gson wrapper for one page of items, plus the total count under "all".
 */
package com.cydenia.kids.models.results;

import com.google.gson.annotations.SerializedName;

public class ResultList<T> {
    @SerializedName("list")
    public T[] list;

    @SerializedName("all")
    public long all;
}
