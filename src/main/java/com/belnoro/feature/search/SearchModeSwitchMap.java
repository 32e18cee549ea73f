package com.belnoro.feature.search;

// Ordinal lookup table for switches over SearchType.
public final class SearchModeSwitchMap {
    /**
     * NEARBY maps to 1 and SUGGESTION to 2; other SearchType constants keep 0.
     */
    public static final int[] $SwitchMap$com$belnoro$feature$search$SearchMode = new int[SearchType.values().length];

    static {
        $SwitchMap$com$belnoro$feature$search$SearchMode[SearchType.NEARBY.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$search$SearchMode[SearchType.SUGGESTION.ordinal()] = 2;
    }
}
