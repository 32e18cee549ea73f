/*
 * Two lookup arrays, each sized to the TabType constant count, that turn PickerTabRouter.TabType
 * ordinals into switch case numbers. The static block fills both once with identical PAX, DATE and
 * TIME entries.
 */
package com.belnoro.app.mapping;

public final class SearchTypeSwitchMap {
    /**
     * Maps each PickerTabRouter.TabType ordinal to a switch case number: PAX 1, DATE 2, TIME 3.
     * Any other ordinal stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type = new int[PickerTabRouter.TabType.values().length];
    /**
     * Holds the same mapping as the array above. It is final without an initializer, so the static
     * block assigns it exactly once.
     */
    public static final int[] $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$;

    static {
        PickerTabRouter.TabType pax = PickerTabRouter.TabType.PAX;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type[pax.ordinal()] = 1;
        PickerTabRouter.TabType date = PickerTabRouter.TabType.DATE;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type[date.ordinal()] = 2;
        PickerTabRouter.TabType time = PickerTabRouter.TabType.TIME;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type[time.ordinal()] = 3;
        // Sizing from values().length gives every ordinal a slot, so indexing never goes out of
        // bounds. Any constants beyond these three read 0.
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$ = new int[PickerTabRouter.TabType.values().length];
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$[pax.ordinal()] = 1;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$[date.ordinal()] = 2;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$[time.ordinal()] = 3;
    }
}
