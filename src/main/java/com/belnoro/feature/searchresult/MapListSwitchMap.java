/*
 * Maps ViewMode ordinals to switch case numbers in the reverse order of ListMapSwitchMap: MAP to 1
 * and LIST to 2, with other constants left at 0.
 */
package com.belnoro.feature.searchresult;

import com.belnoro.feature.searchresult.support.ViewMode;

// Ordinal lookup table used by switch statements over ViewMode.
public final class MapListSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode = new int[ViewMode.values().length];

    static {
        $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode[ViewMode.MAP.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode[ViewMode.LIST.ordinal()] = 2;
    }

}
