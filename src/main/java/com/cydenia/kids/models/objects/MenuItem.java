/*
 * Side-menu entry built in code from a Type; callers set the count, price and bage fields. getIcon
 * and getTitle append a Type-specific suffix to a fixed prefix and look up a drawable or string
 * resource by that name, so every Type needs resources named to match. getItemForType finds the
 * entry of a given Type in a list.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

import com.cydenia.kids.utils.ResourceUtils;

import java.util.ArrayList;

public class MenuItem {

    public MenuItem(Type type){
        this.type = type;

    }

    public enum Type{
        Help,
        MyCard,
        Sales,
        Cashback,
        CashbackGet,
        CashbackHist,
        CashbackRef,
        Fav,
        MyPosts,
        Dialogs,
        AddPost,
        Subscribers,
        Notify,
        Messages,
        MyCompany,
        CheckCard,
        Forms
    }
    public Type type;
    public int count;
    /**
     * A boxed Double, so it stays null until set, while the int fields start at 0.
     */
    public Double price;
    public int bage;

    public int getIcon(Context context){
        // Some types share icons: CheckCard reuses my_card and Forms reuses messages. E.g. Fav
        // resolves icon_side_menu_fav.
        String icon = "icon_side_menu_";
        if(type == Type.Help) icon += "help";
        if(type == Type.MyCard) icon += "my_card";
        if(type == Type.Sales) icon += "sales";
        if(type == Type.Cashback) icon += "cashback";
        if(type == Type.CashbackGet) icon += "cashback_get";
        if(type == Type.CashbackHist) icon += "cashback_hist";
        if(type == Type.CashbackRef) icon += "cashback_ref";
        if(type == Type.Fav) icon += "fav";
        if(type == Type.MyPosts) icon += "my_posts";
        if(type == Type.Dialogs) icon += "dialogs";
        if(type == Type.AddPost) icon += "add_post";
        if(type == Type.Subscribers) icon += "subscribers";
        if(type == Type.Notify) icon += "notify";
        if(type == Type.Messages) icon += "messages";
        if(type == Type.MyCompany) icon += "my_company";
        if(type == Type.CheckCard) icon += "my_card";
        if(type == Type.Forms) icon += "messages";

        return ResourceUtils.getDrawableByName(context, icon);
    }

    /**
     * Returns a string resource id, not the text. Unlike getIcon, CheckCard and Forms get names of
     * their own, side_menu_check_card and side_menu_forms.
     */
    public int getTitle(Context context){
        String title = "side_menu_";
        if(type == Type.Help) title += "help";
        if(type == Type.MyCard) title += "my_card";
        if(type == Type.Sales) title += "sales";
        if(type == Type.Cashback) title += "cashback";
        if(type == Type.CashbackGet) title += "cashback_get";
        if(type == Type.CashbackHist) title += "cashback_hist";
        if(type == Type.CashbackRef) title += "cashback_ref";
        if(type == Type.Fav) title += "fav";
        if(type == Type.MyPosts) title += "my_posts";
        if(type == Type.Dialogs) title += "dialogs";
        if(type == Type.AddPost) title += "add_post";
        if(type == Type.Subscribers) title += "subscribers";
        if(type == Type.Notify) title += "notify";
        if(type == Type.Messages) title += "messages";
        if(type == Type.MyCompany) title += "my_company";
        if(type == Type.CheckCard) title += "check_card";
        if(type == Type.Forms) title += "forms";
        return ResourceUtils.getStringResourceByName(context, title);
    }

    /**
     * Scans the list in order and returns the first entry whose type matches, or null when none
     * does. A null list throws NullPointerException in the loop.
     */
    public static MenuItem getItemForType(ArrayList<MenuItem> items, Type type){
        for(MenuItem item : items){
            if(item.type == type) return item;
        }
        return null;
    }
}
