package com.cydenia.kids.models.results;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of every backend answer: "result" is "ok" or "error", "msg" the server's text and
 * "data" the payload.
 */
public class Result<T> {
    @SerializedName("result")
    public String result;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public T data;
}
