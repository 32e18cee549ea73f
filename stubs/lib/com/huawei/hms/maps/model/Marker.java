// Stand-in for Huawei Map Kit's Marker (not served): a marker held by the in-memory HuaweiMap.
package com.huawei.hms.maps.model;

import com.huawei.hms.maps.HuaweiMap;

public final class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;

    /**
     * The options' title and the map argument are dropped, while Map Kit markers keep their title.
     */
    public Marker(HuaweiMap map, MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.zIndex = options.getZIndex();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
