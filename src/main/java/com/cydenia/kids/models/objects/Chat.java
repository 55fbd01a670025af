/*
 * Gson-mapped chat entry that links a Message to the two Users under "for_user" and "who_user",
 * plus a date kept as text.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Chat implements Serializable{

    @SerializedName("id")
    public long id;

    @SerializedName("message")
    public Message message;

    @SerializedName("date")
    public String date;

    @SerializedName("for_user")
    public User forUser;

    @SerializedName("who_user")
    public User whoUser;

    public boolean isDelete;
}
