/*
 * Three int arrays indexed by ServiceType ordinal, each as long as ServiceType.values(). Only the
 * first tells two constants apart, TAKE_AWAY as 1 and DINE_IN as 2; the other two mark just
 * TAKE_AWAY as 1. Unset slots stay 0.
 */
package com.belnoro.feature.restaurant.reservationbutton;

import com.belnoro.core.network2.ServiceType;

// Ordinal lookup tables for switches over ServiceType.
public final class ReservationButtonSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType = new int[ServiceType.values().length];
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$;
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$$;

    static {
        ServiceType takeAway = ServiceType.TAKE_AWAY;
        $SwitchMap$com$belnoro$core$common$ServiceType[takeAway.ordinal()] = 1;
        // DINE_IN is set only in this array; in the other two it reads 0.
        $SwitchMap$com$belnoro$core$common$ServiceType[ServiceType.DINE_IN.ordinal()] = 2;
        $SwitchMap$com$belnoro$core$common$ServiceType$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$$[takeAway.ordinal()] = 1;
    }
}
