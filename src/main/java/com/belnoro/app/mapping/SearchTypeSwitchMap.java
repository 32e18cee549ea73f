package com.belnoro.app.mapping;

public final class SearchTypeSwitchMap {
    /**
     * Maps each PaxDateTimeSelection.Type ordinal to a switch case number: PAX 1, DATE 2, TIME 3.
     * Any other ordinal stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type = new int[PaxDateTimeSelection.Type.values().length];
    public static final int[] $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$;

    static {
        PaxDateTimeSelection.Type pax = PaxDateTimeSelection.Type.PAX;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type[pax.ordinal()] = 1;
        PaxDateTimeSelection.Type date = PaxDateTimeSelection.Type.DATE;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type[date.ordinal()] = 2;
        PaxDateTimeSelection.Type time = PaxDateTimeSelection.Type.TIME;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type[time.ordinal()] = 3;
        // The second table holds the same mapping and reuses the enum constants read above for the
        // first table.
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$ = new int[PaxDateTimeSelection.Type.values().length];
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$[pax.ordinal()] = 1;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$[date.ordinal()] = 2;
        $SwitchMap$com$belnoro$app$picker$paxdatetime$PaxDateTimeSelection$Type$[time.ordinal()] = 3;
    }
}
