/*
 * Maps FilterListType ordinals from the list package to case numbers, LOCATION to 1 and CUISINE to
 * 2, the same values ListTypeSwitchMap holds; constants not listed keep the default 0.
 */
package com.belnoro.feature.searchresult.filters;

// Ordinal lookup table used by switch statements over FilterListType.
public final class LocationCuisineSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$feature$searchresult$filters$list$FilterListType = new int[com.belnoro.feature.searchresult.filters.list.FilterListType.values().length];

    static {
        $SwitchMap$com$belnoro$feature$searchresult$filters$list$FilterListType[com.belnoro.feature.searchresult.filters.list.FilterListType.LOCATION.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchresult$filters$list$FilterListType[com.belnoro.feature.searchresult.filters.list.FilterListType.CUISINE.ordinal()] = 2;
    }
}
