/*
 * One int array indexed by RestaurantTab ordinal and sized to the enum; MENU, ABOUT and REVIEWS
 * map to 1, 2 and 3, and any other constant to 0.
 */
package com.belnoro.feature.restaurant.tabs;

// Ordinal lookup table for switches over RestaurantTab.
public final class RestaurantTabSwitchMapHolder {
    public static final int[] $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab = new int[RestaurantTab.values().length];

    static {
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab[RestaurantTab.MENU.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab[RestaurantTab.ABOUT.ordinal()] = 2;
        $SwitchMap$com$belnoro$feature$restaurant$tabs$RestaurantTab[RestaurantTab.REVIEWS.ordinal()] = 3;
    }
}
