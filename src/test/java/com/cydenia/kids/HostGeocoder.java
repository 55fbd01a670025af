package com.cydenia.kids;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's geocoder, answering with the places a test sets. Robolectric's ShadowGeocoder answers
 * only the listener form of getFromLocationName; the blocking form GeoAutoCompleteAdapter calls
 * waits for a location service and times out.
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    public static List<Address> places = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        return places;
    }
}
