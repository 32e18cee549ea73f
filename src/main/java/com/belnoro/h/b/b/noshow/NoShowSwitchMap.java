package com.belnoro.h.b.b.noshow;

import com.belnoro.core.service.pushnotification.handler.PushNotificationType;

// Maps notification types to the case indexes of the ER no-show handler's switch.
public final class NoShowSwitchMap {
    /**
     * There is one slot per PushNotificationType ordinal. Only ER_NO_SHOW maps to case 1, and
     * every other slot stays zero.
     */
    public static final int[] $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType =
            new int[PushNotificationType.values().length];

    static {
        $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType[PushNotificationType.ER_NO_SHOW.ordinal()] = 1;
    }
}
