/*
 * Builds two int arrays indexed by ServiceType ordinal, each as long as ServiceType.values(). In
 * both, TAKE_AWAY maps to 1 and every other constant keeps the default 0.
 */
package com.belnoro.feature.restaurant;

import com.belnoro.core.network2.ServiceType;

// Ordinal lookup tables for switches over ServiceType.
public final class RestaurantServiceTypeSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType = new int[ServiceType.values().length];
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$;

    static {
        ServiceType takeAway = ServiceType.TAKE_AWAY;
        $SwitchMap$com$belnoro$core$common$ServiceType[takeAway.ordinal()] = 1;
        // The second array is allocated here, so it is non-null once class initialization ends.
        $SwitchMap$com$belnoro$core$common$ServiceType$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$[takeAway.ordinal()] = 1;
    }
}
