/*
 * A single array indexed by ServiceType ordinal, sized to the constant count; TAKE_AWAY holds 1
 * and every other constant reads 0.
 */
package com.belnoro.feature.restaurant.menu;

import com.belnoro.core.network2.ServiceType;

// Ordinal lookup table for switches over ServiceType.
public final class RestaurantTakeAwaySwitchMap {
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType = new int[ServiceType.values().length];

    static {
        $SwitchMap$com$belnoro$core$common$ServiceType[ServiceType.TAKE_AWAY.ordinal()] = 1;
    }
}
