/*
 * Gson-mapped, Serializable holder for a cashback summary: an int ref and two double amounts keyed
 * "casback" and "wait".
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCashback implements Serializable {
    @SerializedName("ref")
    public int ref;

    @SerializedName("casback")
    public double casback;

    @SerializedName("wait")
    public double wait;
}
