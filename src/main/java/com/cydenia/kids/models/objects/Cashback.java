/*
 * Gson-mapped cashback offer with a retailer id, title, image, the cashback amount kept as text
 * and an int "featured" flag.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cashback implements Serializable{

    @SerializedName("retailer_id")
    public long retailerId;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    @SerializedName("cashback")
    public String cashback;

    @SerializedName("featured")
    public int featured;

}
