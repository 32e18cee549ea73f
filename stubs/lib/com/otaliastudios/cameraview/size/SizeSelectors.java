// Stand-in for CameraView's SizeSelectors (com.otaliastudios:cameraview): the selectors the app combines.
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SizeSelectors {
    private SizeSelectors() {
    }

    public static SizeSelector minWidth(final int width) {
        return source -> {
            List<Size> out = new ArrayList<>();
            for (Size s : source) if (s.getWidth() >= width) out.add(s);
            return out;
        };
    }

    public static SizeSelector smallest() {
        return source -> {
            Size min = null;
            for (Size s : source) {
                if (min == null || (long) s.getWidth() * s.getHeight() < (long) min.getWidth() * min.getHeight()) min = s;
            }
            return min == null ? new ArrayList<>() : Collections.singletonList(min);
        };
    }

    public static SizeSelector and(final SizeSelector... selectors) {
        return source -> {
            List<Size> out = source;
            for (SizeSelector selector : selectors) out = selector.select(out);
            return out;
        };
    }
}
