/*
 * ResultContent holds a Gson-mapped content response with photos, sites and addresses. It turns
 * that response into ItemChoose lists for the action tabs and for the site and address pickers.
 */
package com.cydenia.kids.models.results;

import com.google.gson.annotations.SerializedName;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.ContentAddress;
import com.cydenia.kids.models.objects.ContentSite;
import com.cydenia.kids.models.objects.ContentTab;
import com.cydenia.kids.models.objects.ItemChoose;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultContent implements Serializable {
    @SerializedName("content")
    public Content content;

    @SerializedName("photos")
    public String[] photos;

    @SerializedName("sites")
    public ContentSite[] sites;

    @SerializedName("addresses")
    public ContentAddress[] addresses;

    /**
     * Builds the tabs in a fixed order: Request always, Call only for a non-empty phone, Site when
     * any sites exist, Address carrying the address count, then Route only when withRoute is set.
     * For example, a phone, no sites, two addresses and withRoute true give Request, Call,
     * Address(2), Route.
     */
    public ArrayList<ItemChoose> getTabs(boolean withRoute) {
        ArrayList<ItemChoose> list = new ArrayList<>();

        if(this.content == null)
            return list;

        list.add(new ContentTab(ContentTab.Type.Request, 0));

        if(this.content.phone != null && !this.content.phone.isEmpty())
            list.add(new ContentTab(ContentTab.Type.Call, 0));

        // sites and addresses are read without null checks, so both arrays must be present
        // whenever content is.
        if(this.sites.length > 0)
            list.add(new ContentTab(ContentTab.Type.Site, 0));

        if(this.addresses.length > 0) {
            list.add(new ContentTab(ContentTab.Type.Address, addresses.length));

            if(withRoute)
                list.add(new ContentTab(ContentTab.Type.Route, 0));
        }

        return list;
    }

    public ArrayList<ItemChoose> getAddresses() {
        ArrayList<ItemChoose> list = new ArrayList<>();

        for (ContentAddress item : addresses)
            list.add(item);

        return list;
    }

    public ArrayList<ItemChoose> getSites() {
        ArrayList<ItemChoose> list = new ArrayList<>();

        for (ContentSite item : sites)
            list.add(item);

        return list;
    }
}
