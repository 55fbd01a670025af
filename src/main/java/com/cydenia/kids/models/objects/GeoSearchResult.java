/*
 * Location result copied from an android.location.Address: locality, country, admin area and
 * coordinates. getAddress joins them as "city, state, country" and leaves out the state when it is
 * null.
 */
package com.cydenia.kids.models.objects;

import android.location.Address;

public class GeoSearchResult {
    public String city;
    public String country;
    public String state;
    public double lat;
    public double lng;

    public GeoSearchResult(){}

    public GeoSearchResult(Address address){
        city = address.getLocality();
        country = address.getCountryName();
        state = address.getAdminArea();
        lat = address.getLatitude();
        lng = address.getLongitude();
    }

    public String getAddress(){
        // A null city or country prints as "null".
        return city + (state != null ? ", " + state : "") + ", " + country;
    }
}
