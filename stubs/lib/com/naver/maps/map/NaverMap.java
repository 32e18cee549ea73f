// Stand-in for the Naver Map SDK's NaverMap (not served by any registry here): an in-memory map keeping its overlays, camera, zoom limits, UI settings and listeners; it draws nothing.
package com.naver.maps.map;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public final class NaverMap {
    public static final double MINIMUM_ZOOM = 0.0;
    public static final double MAXIMUM_ZOOM = 21.0;

    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666102, 126.9783881), 14.0);
    private double minZoom = MINIMUM_ZOOM;
    private double maxZoom = MAXIMUM_ZOOM;
    private OnMapClickListener onMapClickListener;

    public NaverMap() {
        locationOverlay.setMap(this);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull PointF point, @NonNull LatLng coord);
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        LatLng target = cameraPosition.target;
        if (update.bounds != null) target = update.bounds.getCenter();
        if (update.target != null) target = update.target;
        double zoom = update.zoom != null ? update.zoom : cameraPosition.zoom;
        cameraPosition = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)));
        boolean animated = update.animation != CameraAnimation.None;
        for (OnCameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            // Every listener gets REASON_DEVELOPER once, after the move is done, unlike the Naver
            // SDK, where the reason follows the update and animated moves report each step.
            listener.onCameraChange(CameraUpdate.REASON_DEVELOPER, animated);
        }
    }

    @NonNull public CameraPosition getCameraPosition() { return cameraPosition; }
    @NonNull public Projection getProjection() { return new Projection(this); }
    @NonNull public UiSettings getUiSettings() { return uiSettings; }
    @NonNull public LocationOverlay getLocationOverlay() { return locationOverlay; }

    public void setMinZoom(double zoom) { minZoom = zoom; }
    public void setMaxZoom(double zoom) { maxZoom = zoom; }

    public void addOnCameraChangeListener(@NonNull OnCameraChangeListener listener) { cameraChangeListeners.add(listener); }

    /**
     * The listener is only stored, and no tap ever reaches it, unlike the Naver SDK, which calls
     * it on map taps.
     */
    public void setOnMapClickListener(@Nullable OnMapClickListener listener) { onMapClickListener = listener; }

    /** Called by Overlay.setMap: the overlays kept are what a renderer would draw. */
    public void attachOverlay(@NonNull Overlay overlay) { if (!overlays.contains(overlay)) overlays.add(overlay); }
    public void detachOverlay(@NonNull Overlay overlay) { overlays.remove(overlay); }

}
