/*
 * Tab or action row for a content item, built in code from a Type and a count rather than from
 * JSON. The Type selects the resource-name suffixes for the icon and the title, and the count is
 * appended to the title. Only Request rows report as selected, and color_second is their
 * highlight.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.cydenia.kids.R;
import com.cydenia.kids.utils.ResourceUtils;
import com.cydenia.kids.utils.TextUtils;

public class ContentTab implements ItemChoose{

    public Type type;
    /**
     * Shown in parentheses after the title only when greater than 0.
     */
    public int coutn;

    public enum Type{
        Question,
        Call,
        Site,
        Address,
        Map,
        Route,
        WorkMode,
        Request
    }

    public ContentTab(Type type, int coutn){
        this.type = type;
        this.coutn = coutn;
    }

    @Override
    public int getIcon(Context context) {
        // Map and Route share the map icon. Request ignores the built name and uses
        // icon_side_menu_messages instead.
        String icon = "icon_company_";
        if(type == Type.Question) icon += "question";
        if(type == Type.Call) icon += "call";
        if(type == Type.Site) icon += "site";
        if(type == Type.Address) icon += "address";
        if(type == Type.Map || type == Type.Route) icon += "map";
        if(type == Type.WorkMode) icon += "work_mode";
        return ResourceUtils.getDrawableByName(context, type == Type.Request ? "icon_side_menu_messages":icon);
    }

    @Override
    public String getTitle(Context context) {
        String title = "content_tab_";
        if(type == Type.Question) title += "question";
        if(type == Type.Call) title += "call";
        if(type == Type.Site) title += "site";
        if(type == Type.Address) title += "address";
        if(type == Type.Map) title += "map";
        if(type == Type.Route) title += "route";
        if(type == Type.Request) title += "request";
        if(type == Type.WorkMode) title += "work_mode";
        // E.g. Call with coutn 3 gives the content_tab_call string plus " (3)". With coutn 0
        // nothing is added.
        return TextUtils.getStringByResurce(context, ResourceUtils.getStringResourceByName(context, title)) +
                (coutn > 0 ? " (" + coutn + ")" : "");
    }

    @Override
    public boolean isSelect() {
        return type == Type.Request;
    }

    @Override
    public boolean getArrow() {
        return true;
    }

    @Override
    public int getSelectColor() {
        return R.color.color_second;
    }
}
