/*
 * Supplies address suggestions for an autocomplete field through a Filter. performFiltering runs
 * off the UI thread and calls findLocations, which capitalizes each typed word and then queries a
 * Geocoder with the Russian locale, keeping only results that have a city. publishResults runs on
 * the UI thread: it swaps mResult for the new list and notifies the view, and getView renders each
 * result's address into a recycled cell.
 */
package com.cydenia.kids.ui.adapters;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.GeoSearchResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Autocomplete adapter that looks up addresses with the Android Geocoder
public class GeoAutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Upper bound passed to the geocoder, so at most 10 suggestions can come back.
     */
    private static final int MAX_RESULTS = 10;
    private Context mContext;
    /**
     * Starts empty so getCount is 0 before the first lookup, and publishResults replaces the whole
     * list.
     */
    private ArrayList<GeoSearchResult> mResult = new ArrayList<>();
    /**
     * Created on the first lookup and reused by every later one.
     */
    private Geocoder geocoder;

    public GeoAutoCompleteAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mResult.size();
    }

    @Override
    public GeoSearchResult getItem(int position) {
        return mResult.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across result sets.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when RecyclerView-style reuse gives no old cell; a recycled cell just gets
        // its text replaced.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_geo_search_cell, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.geoSearchCellName);
        textView.setText(getItem(position).getAddress());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves the count at 0, so publishResults takes its
                // invalidation branch.
                if (constraint != null) {
                    // Retrieve the autocomplete results.
                    ArrayList<GeoSearchResult> locations = findLocations(mContext, constraint.toString());
                    // Assign the data to the FilterResults
                    filterResults.values = locations;
                    filterResults.count = locations.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty or missing result keeps the previous mResult and only signals
                // invalidation instead of swapping in the new list.
                if (results != null && results.count > 0) {
                    mResult = (ArrayList<GeoSearchResult>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }


    private ArrayList<GeoSearchResult> findLocations(Context context, String needle) {
        ArrayList<GeoSearchResult> result = new ArrayList<GeoSearchResult>();
        if (geocoder == null) {
            Locale locale = new Locale("ru");
            geocoder = new Geocoder(context, locale);
        }

        try {
            // An IOException thrown here is logged, and the method returns whatever was collected
            // so far, which is an empty list.
            List<Address> list = geocoder.getFromLocationName(capitalize(needle), MAX_RESULTS);
            final int N = list.size();
            for (int i = 0; i < N; i++) {
                Address address = list.get(i);
                GeoSearchResult r = new GeoSearchResult(address);
                Log.d(TAG_LOG, r.getAddress());
                // Addresses without a city are dropped, so fewer than MAX_RESULTS suggestions can
                // reach the list.
                if (r.city != null) {
                    result.add(new GeoSearchResult(address));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Example: "new  YORK" is lowercased and split into ["new", "", "york"]. The empty word is
     * skipped and adds no space, so the result is "New York". A null input returns "".
     */
    public static String capitalize(String text) {
        if (text == null) {
            return "";
        }

        String[] words = text.toLowerCase().split(" ");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            String word = words[i];

            if (i > 0 && word.length() > 0) {
                stringBuilder.append(" ");
            }

            if (word.length() > 0) {
                String cap = word.substring(0, 1).toUpperCase()
                        + word.substring(1);

                stringBuilder.append(cap);
            }
        }

        return stringBuilder.toString();
    }
}
