/*
 * User is the Gson-mapped, Serializable account record received from the login, registration and
 * profile responses. JSON keys are bound by @SerializedName, and the helper methods derive display
 * text, the account kind, card status and an avatar source from the raw fields.
 */
package com.cydenia.kids.models.objects;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.R;

import java.io.Serializable;

public class User implements Serializable {
    public enum Type {
        Card,
        Company
    }

    @SerializedName("id")
    public long id;

    @SerializedName("token")
    public String token;

    @SerializedName("push")
    public boolean push;

    /**
     * Raw numeric account code; getType maps only 4 to Company and every other value to Card.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("company_name")
    public String companyName;

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("country")
    public String country;

    @SerializedName("city")
    public String city;

    @SerializedName("city_id")
    public long cityId;

    @SerializedName("gender")
    public String gender;

    @SerializedName("date_r")
    public String dateR;

    @SerializedName("age")
    public String age;

    @SerializedName("avatar")
    public String avatar;


    @SerializedName("rubric_ids")
    public long[] rubrics;

    @SerializedName("sub_ids")
    public long[] sub;

    @SerializedName("fav_ids")
    public long[] fav;


    @SerializedName("subscribers")
    public int subscribers;

    @SerializedName("subscriptions")
    public int subscriptions;

    @SerializedName("feeds")
    public int feeds;


    @SerializedName("card")
    public String card;

    @SerializedName("card_image_url")
    public String cardImageUrl;

    @SerializedName("term")
    public int term;

    @SerializedName("term_date")
    public String termDate;

    @SerializedName("cost")
    public int cost;

    @SerializedName("coupon")
    public long coupon;


    /**
     * Unlike the primitive fields above, these boxed types start as null, so they can tell an
     * unset value apart from false or zero.
     */
    @SerializedName("category_ids")
    public Long[] categories = null;

    @SerializedName("hobby_ids")
    public Long[] hobbies = null;

    @SerializedName("has_auto")
    public Boolean hasAuto = null;

    @SerializedName("has_pets")
    public Boolean hasPets = null;

    @SerializedName("income")
    public Integer income = null;


    public boolean isSubscription() {
        return true;
    }

    /**
     * A null name contributes nothing, and the last name gets a leading space only when present.
     * So a null name with a last name gives that last name preceded by one space.
     */
    public String getFullName() {
        StringBuilder sBuilder = new StringBuilder();

        sBuilder
            .append(name == null ? "" : name)
            .append(lastName == null ? "" : " " + lastName);

        return sBuilder.toString();
    }

    /**
     * The country follows after a comma and a space only when it is non-null; the city is appended
     * as it stands.
     */
    public String getRegion() {
        StringBuilder sBuilder = new StringBuilder();

        sBuilder
                .append(city)
                .append(country == null ? "" : ", " + country);

        return sBuilder.toString();
    }

    public Type getType() {
        return type == 4 ? Type.Company : Type.Card;
    }

    public boolean noCard() {
        return card == null || card.isEmpty();
    }

    /**
     * Expired means a card number is present and term is 0. With no card this is false, whatever
     * term holds.
     */
    public boolean expiredCard() {
        return !noCard() && term == 0;
    }

    /**
     * Returns either the avatar URL string or an Integer drawable id, so callers must handle both
     * types. Gender "F" selects the female placeholder; any other value, including null, selects
     * the male one.
     */
    public Object getAvatar() {
        if(avatar != null)
            return avatar;
        else if(gender != null && gender.equals("F"))
            return R.drawable.empty_avatar_f;
        else
            return R.drawable.empty_avatar_m;
    }
}
