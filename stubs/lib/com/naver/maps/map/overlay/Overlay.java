// Stand-in for the Naver Map SDK's Overlay (not served by any registry here): an overlay that knows its map, tag, z-index, visibility and click listener; it draws nothing.
package com.naver.maps.map.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    public interface OnClickListener {
        boolean onClick(@NonNull Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private int zIndex;
    private boolean visible = true;
    private OnClickListener onClickListener;

    @Nullable public NaverMap getMap() { return map; }

    public void setMap(@Nullable NaverMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.detachOverlay(this);
        this.map = map;
        if (map != null) map.attachOverlay(this);
    }

    @Nullable public Object getTag() { return tag; }
    public void setTag(@Nullable Object tag) { this.tag = tag; }

    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    @Nullable public OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(@Nullable OnClickListener listener) { onClickListener = listener; }
}
