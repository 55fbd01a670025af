// Stand-in for play-services-maps' com.google.android.gms.maps.CameraUpdate (see SupportMapFragment): the target
// and, when the update sets it, the zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
