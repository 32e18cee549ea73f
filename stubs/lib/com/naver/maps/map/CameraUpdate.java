// Stand-in for the Naver Map SDK's CameraUpdate (not served by any registry here): a target and/or zoom (or bounds) to move the camera to, with its animation.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public final class CameraUpdate {
    public static final int REASON_DEVELOPER = 0;
    public static final int REASON_GESTURE = -1;
    public static final int REASON_CONTROL = -2;
    public static final int REASON_LOCATION = -3;

    final LatLng target;
    final Double zoom;
    final LatLngBounds bounds;
    final int padding;
    CameraAnimation animation = CameraAnimation.None;
    long duration;

    private CameraUpdate(LatLng target, Double zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    public static CameraUpdate scrollTo(LatLng target) { return new CameraUpdate(target, null, null, 0); }
    public static CameraUpdate scrollAndZoomTo(LatLng target, double zoom) { return new CameraUpdate(target, zoom, null, 0); }
    public static CameraUpdate toCameraPosition(CameraPosition position) { return new CameraUpdate(position.target, position.zoom, null, 0); }
    public static CameraUpdate fitBounds(LatLngBounds bounds) { return fitBounds(bounds, 0); }
    /**
     * Only the bounds and padding are kept, and NaverMap here moves to the box centre at the
     * unchanged zoom, unlike the Naver SDK, which picks a zoom that fits the box.
     */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(null, null, bounds, padding); }

    public CameraUpdate animate(CameraAnimation animation, long durationMs) {
        this.animation = animation;
        this.duration = durationMs;
        return this;
    }
}
