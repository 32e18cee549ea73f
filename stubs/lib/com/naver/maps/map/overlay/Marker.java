// Stand-in for the Naver Map SDK's Marker (not served by any registry here): an overlay at a position with an icon.
package com.naver.maps.map.overlay;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;

public final class Marker extends Overlay {
    private LatLng position = new LatLng(0.0, 0.0);
    private OverlayImage icon = OverlayImage.DEFAULT;

    public Marker() {}

    public Marker(@NonNull LatLng position) { this.position = position; }

    public Marker(@NonNull LatLng position, @NonNull OverlayImage icon) {
        this.position = position;
        this.icon = icon;
    }

    @NonNull public LatLng getPosition() { return position; }
    public void setPosition(@NonNull LatLng position) { this.position = position; }

    @NonNull public OverlayImage getIcon() { return icon; }
    public void setIcon(@NonNull OverlayImage icon) { this.icon = icon; }
}
