// Stand-in for the Naver Map SDK's Projection (not served by any registry here): with no rendered map every screen point maps to the camera target.
package com.naver.maps.map;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;

public final class Projection {
    private final NaverMap map;

    Projection(NaverMap map) { this.map = map; }

    @NonNull
    public LatLng fromScreenLocation(@NonNull PointF point) { return map.getCameraPosition().target; }
}
