package com.belnoro.feature.searchresult;

import com.belnoro.feature.searchresult.mode.DisplayMode;

// Ordinal lookup table used by switch statements over DisplayMode.
public final class ListMapSwitchMap {
    /**
     * Here LIST is 1 and MAP is 2. MapListSwitchMap uses the reverse numbering, so the two tables
     * cannot stand in for each other.
     */
    public static final int[] $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode = new int[DisplayMode.values().length];

    static {
        $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode[DisplayMode.LIST.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchresult$mode$DisplayMode[DisplayMode.MAP.ordinal()] = 2;
    }
}
