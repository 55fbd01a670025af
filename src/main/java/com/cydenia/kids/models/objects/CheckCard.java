/*
 * Gson-mapped result of a card lookup: the holder's contact details, plus a numeric status that
 * geStatus turns into the Status enum.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckCard  implements Serializable{

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("city")
    public String city;

    @SerializedName("term")
    public String term;

    @SerializedName("status")
    public int status;

    public enum Status{
        Active,
        Inactive,
        NotExist
    }

    /**
     * Status 1 maps to Active and 2 to Inactive. Any other value, including 0 when the key is
     * missing, maps to NotExist.
     */
    public Status geStatus(){
        if(status == 1) return Status.Active;
        if(status == 2) return Status.Inactive;
        return Status.NotExist;
    }
}
