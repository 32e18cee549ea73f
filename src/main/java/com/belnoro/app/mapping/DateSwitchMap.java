/*
 * Lookup from PickerTabRouter.TabType ordinal to case number. DATE gives 1; every other ordinal
 * stays 0 and matches no case.
 */
package com.belnoro.app.mapping;

public final class DateSwitchMap {
    public static final int[] $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type = new int[PickerTabRouter.TabType.values().length];

    static {
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type[PickerTabRouter.TabType.DATE.ordinal()] = 1;
    }
}
