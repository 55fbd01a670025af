/*
 * Help list row with a name and an int id, exposed as an ItemChoose. The name is its title; it
 * always shows an arrow, is never selected, has no icon and uses color_primary.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.cydenia.kids.R;

public class HelpItem implements ItemChoose{

    public String name;
    public int id;

    public HelpItem(String name, int id){
        this.name = name;
        this.id = id;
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
    public boolean isSelect() {
        return false;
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
