// Stand-in for the Google Maps SDK's GoogleMap (play-services-maps renders through Play services, which this host
// lacks): an in-memory map with no renderer; it keeps the markers, camera, settings and listeners that the app sets.
// Each marker is a plain view in the map fragment's frame, described "Marker N" (or by its title), whose click is the
// marker's tap; it shows the marker's icon (a red dot without one) where its place falls around the camera's target.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveCanceledListener { void onCameraMoveCanceled(); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private ViewGroup frame;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private int[] padding = new int[4];
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveCanceledListener cameraMoveCanceledListener;
    private InfoWindowAdapter infoWindowAdapter;

    /** The map fragment's frame, where each marker's view goes. */
    void attach(ViewGroup frame) {
        this.frame = frame;
        for (Marker marker : markers) show(marker);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        show(marker);
        return marker;
    }

    private void show(Marker marker) {
        if (frame == null) return;
        ImageView view = new ImageView(frame.getContext());
        if (marker.getIcon() != null) {
            view.setImageBitmap(marker.getIcon().getBitmap());
        } else {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(Color.RED);
            dot.setIntrinsicWidth(48);
            dot.setIntrinsicHeight(48);
            view.setImageDrawable(dot);
        }
        String title = marker.getTitle();
        // The library shows an info window on tap, which this plain view never does.
        view.setContentDescription(title != null ? title : "Marker " + (markers.indexOf(marker) + 1));
        view.setOnClickListener(v -> tap(marker));
        view.setTag(marker);
        frame.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        place();
    }

    /** Puts each marker's view where its place falls in the frame: its offset from the camera's target (Mercator, 256 dp a world at zoom 0). */
    void place() {
        if (frame == null) return;
        double scale = 256 * Math.pow(2, cameraPosition.zoom) * frame.getResources().getDisplayMetrics().density;
        for (int i = 0; i < frame.getChildCount(); i++) {
            View view = frame.getChildAt(i);
            if (!(view.getTag() instanceof Marker)) continue;
            LatLng at = ((Marker) view.getTag()).getPosition();
            // Tilt, bearing and map padding play no part in the placing here, unlike the library's
            // rendered map.
            view.setTranslationX((float) (frame.getWidth() / 2.0 + (x(at) - x(cameraPosition.target)) * scale - view.getWidth() / 2.0));
            view.setTranslationY((float) (frame.getHeight() / 2.0 + (y(at) - y(cameraPosition.target)) * scale - view.getHeight()));
        }
    }

    private static double x(LatLng p) { return p.longitude / 360; }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return -Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** A tap on the marker: its listener, else the map centres on it. */
    private void tap(Marker marker) {
        // If the listener returns false, the library centres the camera and opens the marker's
        // info window. This stub only centres.
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** Takes the marker off the map (Marker.remove). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (frame == null) return;
        for (int i = frame.getChildCount() - 1; i >= 0; i--) {
            if (frame.getChildAt(i).getTag() == marker) frame.removeViewAt(i);
        }
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) removeMarker(marker);
    }

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public void moveCamera(CameraUpdate update) {
        float zoom = update.zoom != null ? update.zoom : cameraPosition.zoom;
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        cameraPosition = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), cameraPosition.tilt, cameraPosition.bearing);
        // Listeners fire synchronously, inside this call, with no rendered frames.
        place();
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /**
     * The move is instant here, and onFinish runs before this method returns. The library animates
     * and calls back later; onCancel is never called here.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public CameraPosition getCameraPosition() { return cameraPosition; }
    public Projection getProjection() { return new Projection(this); }
    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public void setPadding(int left, int top, int right, int bottom) { padding = new int[] {left, top, right, bottom}; }
    public void setMinZoomPreference(float zoom) { minZoom = zoom; }
    public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * The library needs a location permission for this; here it only stores the flag and shows no
     * location layer.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    /**
     * The stored map-click listener is never called, because no map surface takes taps. The same
     * holds for the cancel listener and the info window adapter.
     */
    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { cameraMoveStartedListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) { cameraMoveCanceledListener = listener; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
}
