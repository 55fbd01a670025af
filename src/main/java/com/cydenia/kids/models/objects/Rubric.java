/*
 * Gson-mapped category that can be a parent of others through parentId and isParent, shown as a
 * selectable ItemChoose row. The local flags isExpanded, checked and expand carry no
 * @SerializedName. checked drives isSelect, and isExpanded with isParent controls the arrow.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.R;

import java.io.Serializable;

public class Rubric implements ItemChoose, Serializable{

    @SerializedName("id")
    public long id;

    @SerializedName("parent_id")
    public long parentId;

    @SerializedName("is_parent")
    public boolean isParent;

    @SerializedName("name")
    public String name;

    @SerializedName("show")
    public boolean show;

    public boolean isExpanded = false;

    public boolean checked;

    public boolean expand = false;

    @Override
    public String getTitle(Context context) {
        return name;
    }

    /**
     * Hides the arrow only for an expanded parent. Children and collapsed parents keep it.
     */
    @Override
    public boolean getArrow() {
        if(isExpanded && isParent) return false;
        return true;
    }

    @Override
    public boolean isSelect() {
        return checked;
    }

    @Override
    public int getIcon(Context context) {
        return 0;
    }

    @Override
    public int getSelectColor() {
        return R.color.color_primary;
    }
}
