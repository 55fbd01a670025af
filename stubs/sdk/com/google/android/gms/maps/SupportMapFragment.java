// Stand-in for play-services-maps' com.google.android.gms.maps.SupportMapFragment: the real map needs Google Play
// services on a device and draws, and its getMapAsync never calls back here. An androidx Fragment whose view is a
// plain FrameLayout and whose getMapAsync hands, on the main thread, a GoogleMap that only keeps what it is given.
// Members: what TouchableMapFragment and MapActivity call.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
            }
        });
    }
}
