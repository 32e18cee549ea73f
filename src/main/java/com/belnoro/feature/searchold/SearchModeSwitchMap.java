package com.belnoro.feature.searchold;

// Ordinal lookup table used by switch statements over SearchType.
public final class SearchModeSwitchMap {
    /**
     * Sized by values().length so every ordinal is a valid index. Constants not listed here keep
     * the default 0.
     */
    public static final int[] $SwitchMap$com$belnoro$feature$searchold$SearchMode = new int[SearchType.values().length];

    static {
        $SwitchMap$com$belnoro$feature$searchold$SearchMode[SearchType.NEARBY.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchold$SearchMode[SearchType.SUGGESTION.ordinal()] = 2;
    }
}
