/*
 * Gson-mapped partner or promotion record: descriptive text, images, contact data, an end date and
 * a sale amount with its unit. The int type is read through getType, and getShortTextInDetail
 * appends the content_description_more string resource to the short text.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.R;
import com.cydenia.kids.utils.TextUtils;

import java.io.Serializable;

public class Content implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("user_id")
    public long userId;

    @SerializedName("company_name")
    public String companyName;

    @SerializedName("name")
    public String name;

    @SerializedName("short_text")
    public String shortText;

    @SerializedName("text")
    public String htmlText;

    @SerializedName("logo")
    public String logo;

    @SerializedName("photo")
    public String photo;

    @SerializedName("type")
    public int type;

    @SerializedName("date_end")
    public String dateEnd;

    @SerializedName("url")
    public String url;

    @SerializedName("phone")
    public String phone;

    @SerializedName("sale")
    public int sale;

    @SerializedName("sale_unit")
    public String sale_unit;

    public enum Type{
        Partner,
        Action
    }

    /**
     * Only type 1 is Action. Code 0, a missing key or any other value falls back to Partner.
     */
    public Type getType(){
        if(type == 1) return Type.Action;
        return Type.Partner;
    }

    /**
     * A null shortText is concatenated as the text "null", followed by a space and the resource
     * string.
     */
    public String getShortTextInDetail(Context context){
        return shortText+" "+ TextUtils.getStringByResurce(context, R.string.content_description_more);
    }
}
