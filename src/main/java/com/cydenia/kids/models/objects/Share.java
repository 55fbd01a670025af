/*
 * Share represents one sharing channel as an ItemChoose list entry. The title is looked up at
 * runtime from a string resource whose name depends on the enum value, while the icon, selection
 * state, highlight color and arrow are fixed constants.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.cydenia.kids.R;
import com.cydenia.kids.utils.ResourceUtils;
import com.cydenia.kids.utils.TextUtils;

public class Share implements ItemChoose {
    public enum Type {
        Sms,
        Email,
        Fb,
        Vk,
        Od,
        My
    }

    public Type type;

    public Share(Type type) {
        this.type = type;
    }

    @Override
    public String getTitle(Context context) {
        // The resource name gains one suffix per type, so Type.Vk gives "content_share_vk". A null
        // type adds no suffix, and the bare prefix is looked up.
        String str = "content_share";

        if(type == Type.Sms)
            str += "_sms";
        if(type == Type.Email)
            str += "_email";
        if(type == Type.Fb)
            str += "_fb";
        if(type == Type.Vk)
            str += "_vk";
        if(type == Type.Od)
            str += "_od";
        if(type == Type.My)
            str += "_my";

        return TextUtils.getStringByResurce(context, ResourceUtils.getStringResourceByName(context, str));
    }

    @Override
    public int getIcon(Context context) {
        return 0;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public int getSelectColor() {
        return R.color.color_primary;
    }

    @Override
    public boolean getArrow() {
        return true;
    }
}
