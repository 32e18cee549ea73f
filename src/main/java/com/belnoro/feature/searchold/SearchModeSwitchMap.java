package com.belnoro.feature.searchold;

// Ordinal lookup table used by switch statements over SearchMode.
public final class SearchModeSwitchMap {
    /**
     * Sized by values().length so every ordinal is a valid index. Constants not listed here keep
     * the default 0.
     */
    public static final int[] $SwitchMap$com$belnoro$feature$searchold$SearchMode = new int[SearchMode.values().length];

    static {
        $SwitchMap$com$belnoro$feature$searchold$SearchMode[SearchMode.NEARBY.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchold$SearchMode[SearchMode.SUGGESTION.ordinal()] = 2;
    }
}
