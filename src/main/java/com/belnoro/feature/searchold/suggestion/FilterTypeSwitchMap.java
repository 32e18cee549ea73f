/*
 * Holds two int tables indexed by SuggestionType ordinal, each mapping AREA to 1, NEIGHBORHOOD to
 * 2 and CUISINE to 3, filled in the static initializer when the class is first used. Any other
 * SuggestionType constant keeps the array default of 0.
 */
package com.belnoro.feature.searchold.suggestion;

// Ordinal lookup tables used by switch statements over SuggestionType.
public final class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType = new int[SuggestionType.values().length];
    /**
     * Declared with no initializer, so the static block must assign it exactly once; it is built
     * after the first table and reuses the same enum locals.
     */
    public static final int[] $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType$;

    static {
        SuggestionType area = SuggestionType.AREA;
        $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType[area.ordinal()] = 1;
        SuggestionType neighborhood = SuggestionType.NEIGHBORHOOD;
        $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType[neighborhood.ordinal()] = 2;
        SuggestionType cuisine = SuggestionType.CUISINE;
        $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType[cuisine.ordinal()] = 3;
        $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType$ = new int[SuggestionType.values().length];
        $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType$[area.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType$[neighborhood.ordinal()] = 2;
        $SwitchMap$com$belnoro$feature$searchold$suggestion$FilterType$[cuisine.ordinal()] = 3;
    }
}
