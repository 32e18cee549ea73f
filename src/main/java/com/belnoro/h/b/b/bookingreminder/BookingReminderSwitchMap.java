package com.belnoro.h.b.b.bookingreminder;

import com.belnoro.core.service.pushnotification.handler.PushNotificationType;

// Maps notification types to the case indexes of the booking reminder handler's switch.
public final class BookingReminderSwitchMap {
    /**
     * One slot per ordinal. CONSUMER_BOOKING_REMINDER maps to case 1, and all other types stay
     * zero, matching no case.
     */
    public static final int[] $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType =
            new int[PushNotificationType.values().length];

    static {
        $SwitchMap$com$belnoro$core$service$pushnotification$handler$PushNotificationType[PushNotificationType.CONSUMER_BOOKING_REMINDER.ordinal()] = 1;
    }
}
