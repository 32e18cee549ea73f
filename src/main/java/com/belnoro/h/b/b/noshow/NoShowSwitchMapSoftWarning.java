/*
 * Maps the ordinals of four no-show PushNotificationType constants to case numbers 1 to 4.
 */
package com.belnoro.h.b.b.noshow;

import com.belnoro.core.service.pushnotification.handler.PushNotificationType;

// Maps no-show notification types to the case indexes of the no-show handler's switch.
public final class NoShowSwitchMapSoftWarning {
    /**
     * Sized from values() when the class loads, so there is one slot per constant; unset slots
     * stay 0, which matches none of 1 to 4.
     */
    public static final int[] $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType =
            new int[PushNotificationType.values().length];

    static {
        $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType[PushNotificationType.NO_SHOW_SOFT_WARNING.ordinal()] = 1;
        $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType[PushNotificationType.NO_SHOW_ACCOUNT_IN_REVIEW.ordinal()] = 2;
        // For example, the ordinal slot of NO_SHOW_ACCOUNT_SUSPENDED holds 3.
        $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType[PushNotificationType.NO_SHOW_ACCOUNT_SUSPENDED.ordinal()] = 3;
        $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType[PushNotificationType.NO_SHOW_ACCOUNT_REACTIVATED.ordinal()] = 4;
    }
}
