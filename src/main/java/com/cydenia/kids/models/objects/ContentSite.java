/*
 * Gson-mapped link from a content item to a website or a social network, shown as an ItemChoose
 * row. The int type picks a Type, and the Type picks a suffix that getTitle and getIcon append to
 * a base name. They then look up a string or drawable resource by that name, so each Type needs
 * resources named with its suffix.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.utils.ResourceUtils;
import com.cydenia.kids.utils.TextUtils;

import java.io.Serializable;

public class ContentSite  implements ItemChoose, Serializable {

    @SerializedName("type")
    public int type;

    @SerializedName("url")
    public String url;

    public enum Type{
        Site,
        Vk,
        Fb,
        Tg,
        Od,
        In,
        Yt,
        Rt
    }

    /**
     * Codes 1 to 7 map in order to Vk through Rt. Code 0 or any other value is Site.
     */
    public Type getType(){
        if(type == 1) return Type.Vk;
        if(type == 2) return Type.Fb;
        if(type == 3) return Type.Tg;
        if(type == 4) return Type.Od;
        if(type == 5) return Type.In;
        if(type == 6) return Type.Yt;
        if(type == 7) return Type.Rt;
        return Type.Site;
    }

    @Override
    public String getTitle(Context context) {
        // Site adds no suffix and keeps the base name. E.g. type 3 resolves
        // content_content_site_tg.
        String title = "content_content_site";
        if(getType() == Type.Vk) title += "_vk";
        if(getType() == Type.Fb) title += "_fb";
        if(getType() == Type.Tg) title += "_tg";
        if(getType() == Type.Od) title += "_od";
        if(getType() == Type.In) title += "_in";
        if(getType() == Type.Yt) title += "_yt";
        if(getType() == Type.Rt) title += "_rt";
        // The name is first resolved to a resource id, then to text through TextUtils.
        return TextUtils.getStringByResurce(context, ResourceUtils.getStringResourceByName(context, title));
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
        // Uses the same suffix scheme as getTitle. E.g. type 6 gives icon_content_site_yt, and
        // Site gives plain icon_content_site.
        String icon = "icon_content_site";
        if(getType() == Type.Vk) icon += "_vk";
        if(getType() == Type.Fb) icon += "_fb";
        if(getType() == Type.Tg) icon += "_tg";
        if(getType() == Type.Od) icon += "_od";
        if(getType() == Type.In) icon += "_in";
        if(getType() == Type.Yt) icon += "_yt";
        if(getType() == Type.Rt) icon += "_rt";

        return ResourceUtils.getDrawableByName(context, icon);
    }

    /**
     * Returns no highlight color, since site rows are never selected.
     */
    @Override
    public int getSelectColor() {
        return 0;
    }
}
