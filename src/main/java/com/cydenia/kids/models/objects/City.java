/*
 * Gson-mapped pair of coordinates, with latitude in lat and longitude in lng, both 0 when absent.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {

    @SerializedName("lat")
    public double lat;

    @SerializedName("lng")
    public double lng;

}
