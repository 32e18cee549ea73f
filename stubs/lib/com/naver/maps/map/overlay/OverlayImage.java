// Stand-in for the Naver Map SDK's OverlayImage (not served by any registry here): holds the bitmap an overlay would be drawn with.
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OverlayImage {
    static final OverlayImage DEFAULT = new OverlayImage(null);

    private final Bitmap bitmap;

    private OverlayImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull public static OverlayImage fromBitmap(@NonNull Bitmap bitmap) { return new OverlayImage(bitmap); }

    @Nullable public Bitmap getBitmap() { return bitmap; }
}
