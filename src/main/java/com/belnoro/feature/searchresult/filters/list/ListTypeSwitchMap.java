/*
 * Maps FilterListType ordinals to case numbers, LOCATION to 1 and CUISINE to 2, matching
 * LocationCuisineSwitchMap; constants not listed keep the default 0.
 */
package com.belnoro.feature.searchresult.filters.list;

// Ordinal lookup table used by switch statements over FilterListType.
public final class ListTypeSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$feature$searchresult$filters$list$FilterListType = new int[FilterListType.values().length];

    static {
        $SwitchMap$com$belnoro$feature$searchresult$filters$list$FilterListType[FilterListType.LOCATION.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchresult$filters$list$FilterListType[FilterListType.CUISINE.ordinal()] = 2;
    }
}
