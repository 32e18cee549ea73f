/*
 * Two int arrays indexed by RestaurantTab ordinal and sized to its constant count, with identical
 * contents: MENU maps to 1, ABOUT to 2, REVIEWS to 3, and any other constant to 0.
 */
package com.belnoro.feature.restaurant.tabs;

// Ordinal lookup tables for switches over RestaurantTab.
public final class RestaurantTabSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab = new int[RestaurantTab.values().length];
    public static final int[] $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab$;

    static {
        // Each constant is read once into a local and reused for both arrays, so the two tables
        // get the same slots.
        RestaurantTab menu = RestaurantTab.MENU;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab[menu.ordinal()] = 1;
        RestaurantTab about = RestaurantTab.ABOUT;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab[about.ordinal()] = 2;
        RestaurantTab reviews = RestaurantTab.REVIEWS;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab[reviews.ordinal()] = 3;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab$ = new int[RestaurantTab.values().length];
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab$[menu.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab$[about.ordinal()] = 2;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab$[reviews.ordinal()] = 3;
    }
}
