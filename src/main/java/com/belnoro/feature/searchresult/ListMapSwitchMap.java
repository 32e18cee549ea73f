/*
 * Maps ViewMode ordinals to switch case numbers, LIST to 1 and MAP to 2; any other ViewMode
 * constant keeps the array default of 0.
 */
package com.belnoro.feature.searchresult;

import com.belnoro.feature.searchresult.support.ViewMode;

// Ordinal lookup table used by switch statements over ViewMode.
public final class ListMapSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode = new int[ViewMode.values().length];

    static {
        $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode[ViewMode.LIST.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode[ViewMode.MAP.ordinal()] = 2;
    }
}
