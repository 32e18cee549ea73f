/*
 * Maps SortType ordinals to case numbers. DISTANCE gives 1; every other SortType stays 0 and
 * matches no case.
 */
package com.belnoro.app.switchmaps;

import com.belnoro.feature.restaurantlist.SortType;

public final class DistanceSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$feature$sort$SortOption = new int[SortType.values().length];

    static {
        $SwitchMap$com$belnoro$feature$sort$SortOption[SortType.DISTANCE.ordinal()] = 1;
    }
}
