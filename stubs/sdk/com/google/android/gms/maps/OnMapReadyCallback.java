// Stand-in for play-services-maps' com.google.android.gms.maps.OnMapReadyCallback: the real map needs Google Play
// services on a device and draws; see SupportMapFragment.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
