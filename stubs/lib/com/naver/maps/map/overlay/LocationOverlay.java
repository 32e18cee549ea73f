// Stand-in for the Naver Map SDK's LocationOverlay (not served by any registry here): the map's single user-location overlay, hidden until made visible.
package com.naver.maps.map.overlay;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;

public final class LocationOverlay extends Overlay {
    private LatLng position = new LatLng(0.0, 0.0);

    public LocationOverlay() { setVisible(false); }

    @NonNull public LatLng getPosition() { return position; }
    public void setPosition(@NonNull LatLng position) { this.position = position; }
}
