package com.belnoro.h.b.b.feedback;

import com.belnoro.core.service.pushnotification.handler.PushNotificationType;

// Maps notification types to the case indexes of the feedback handler's switch.
public final class FeedbackSwitchMap {
    /**
     * Indexed by ordinal and sized to every constant, so slots left at zero match no case index.
     */
    public static final int[] $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType =
            new int[PushNotificationType.values().length];

    static {
        $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType[PushNotificationType.FEEDBACK.ordinal()] = 1;
    }
}
