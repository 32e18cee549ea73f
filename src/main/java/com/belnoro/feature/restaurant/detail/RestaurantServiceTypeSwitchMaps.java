/*
 * Holds eight int arrays, each indexed by ServiceType ordinal and sized to
 * ServiceType.values().length, so any constant's ordinal is a valid index into any of them. The
 * static initializer sets the TAKE_AWAY slot to 1 in every array and leaves all other slots at 0,
 * so a lookup yields 1 for TAKE_AWAY and 0 for any other constant. The first array is allocated at
 * its declaration and the other seven inside the static block, in declaration order.
 */
package com.belnoro.feature.restaurant.detail;

import com.belnoro.core.network2.ServiceType;

// Ordinal lookup tables for switches over ServiceType.
public final class RestaurantServiceTypeSwitchMaps {
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType = new int[ServiceType.values().length];
    /**
     * Blank static finals like this one must be assigned exactly once in the static block below,
     * or the class does not compile.
     */
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$;
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$$;
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$$$;
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$$$$;
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$$$$$;
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$$$$$$;
    public static final int[] $SwitchMap$com$belnoro$core$common$ServiceType$$$$$$$;

    static {
        // Read once and reused for the ordinal lookup into each of the eight arrays.
        ServiceType takeAway = ServiceType.TAKE_AWAY;
        $SwitchMap$com$belnoro$core$common$ServiceType[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$$[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$$$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$$$[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$$[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$$$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$$$[takeAway.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$$$$ = new int[ServiceType.values().length];
        $SwitchMap$com$belnoro$core$common$ServiceType$$$$$$$[takeAway.ordinal()] = 1;
    }
}
