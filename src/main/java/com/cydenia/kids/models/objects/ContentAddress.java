/*
 * Gson-mapped address of a content item, shown as an ItemChoose row. Its title stacks the place,
 * the phones and the work mode on separate lines.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentAddress implements ItemChoose, Serializable {

    @SerializedName("content_id")
    public long contentId;

    @SerializedName("name")
    public String contentName;

    @SerializedName("lat")
    public double lat;

    @SerializedName("lng")
    public double lng;

    @SerializedName("phone")
    public String phones;

    @SerializedName("type")
    public int type;

    @SerializedName("place")
    public String place;

    @SerializedName("work_mode")
    public String workMode;

    @Override
    public String getTitle(Context context) {
        // The phone and work-mode lines are added only when those fields are non-null, and place
        // always comes first, so a null place prints as "null". E.g. place "Main St 1", phones
        // null and workMode "9-18" give "Main St 1", a newline, then the work-mode label directly
        // followed by "9-18".
        return place + (phones != null ? "\nТел.: " + phones :"") + (workMode != null ? "\nВремя работы:" + workMode : "");
    }

    /**
     * Address rows always show an arrow, are never selected and have neither an icon nor a select
     * color, both 0.
     */
    @Override
    public boolean getArrow() {
        return true;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public int getIcon(Context context) {
        return 0;
    }

    @Override
    public int getSelectColor() {
        return 0;
    }
}
