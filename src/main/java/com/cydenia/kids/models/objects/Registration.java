/*
 * Gson-mapped sign-up payload: email, names, country and city, a date kept as text, a password
 * with its confirmation, chosen rubric and hobby ids, gender, car and pet flags, an int income and
 * an avatar string.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Registration implements Serializable {

    @SerializedName("email")
    public String email;

    @SerializedName("name")
    public String name;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("country")
    public String country;

    @SerializedName("city")
    public String city;

    @SerializedName("dateR")
    public String dateR;

    @SerializedName("password")
    public String password;

    @SerializedName("passwordConfirm")
    public String passwordConfirm;

    /**
     * Id arrays stay null unless filled, and Gson omits null fields from its JSON output by
     * default.
     */
    @SerializedName("rubrics")
    public long[] rubrics;

    @SerializedName("hobbies")
    public long[] hobbies;

    @SerializedName("gender")
    public String gender;

    @SerializedName("hasCar")
    public boolean hasCar;

    @SerializedName("hasPet")
    public boolean hasPet;

    @SerializedName("income")
    public int income;

    @SerializedName("avatar")
    public String avatar;

}
