package com.belnoro.app.switchmaps;

import com.belnoro.feature.sort.SortOption;

public final class DistanceSwitchMap {
    /**
     * Only DISTANCE maps to 1; all other SortOption ordinals stay 0 and match no case.
     */
    public static final int[] $SwitchMap$com$belnoro$feature$sort$SortOption = new int[SortOption.values().length];

    static {
        $SwitchMap$com$belnoro$feature$sort$SortOption[SortOption.DISTANCE.ordinal()] = 1;
    }
}
