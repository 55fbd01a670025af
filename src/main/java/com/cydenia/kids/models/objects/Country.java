/*
 * Selectable country row for an ItemChoose list. The name is the title and there is no icon. The
 * mutable checked flag starts false, drives isSelect, and color_primary is the highlight.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.cydenia.kids.R;

public class Country implements ItemChoose{

    public String name;
    public boolean checked = false;

    public Country(String name){
        this.name = name;
    }

    @Override
    public String getTitle(Context context) {
        return name;
    }

    @Override
    public boolean getArrow() {
        return true;
    }

    @Override
    public int getIcon(Context context) {
        return 0;
    }

    @Override
    public int getSelectColor() {
        return R.color.color_primary;
    }

    @Override
    public boolean isSelect() {
        return checked;
    }
}
