/*
 * Lists the notification kinds, pairing each numeric code with a default resource id taken from
 * NotificationDefaults.
 */
package com.belnoro.core.model.feed

import com.belnoro.core.NotificationDefaults

/**
 * value is not always the ordinal plus one: CONSUMER_BOOKING_REMINDER has ordinal 15 but value 17,
 * so codes must be matched by value.
 */
enum class NotificationType (val value: Int, val resourceId: Int) {
    RESERVATION_SUCCESS(1, NotificationDefaults.reservationSuccess),
    RESERVATION_CANCELLATION(2, NotificationDefaults.reservationCancellation),
    RESERVATION_REMINDER(3, NotificationDefaults.reservationReminder),
    WELCOME(4, NotificationDefaults.welcome),
    PROMO_CODE_USE(5, NotificationDefaults.promoCodeUse),
    REGISTER_REMINDER(6, NotificationDefaults.registerReminder),
    GIFT_VOUCHER(7, NotificationDefaults.giftVoucher),
    /**
     * All three deal types share one resource id, so only the enum constant tells them apart.
     */
    DEAL_UPCOMING(8, NotificationDefaults.deal),
    DEAL_CHANGE_DATE(9, NotificationDefaults.deal),
    DEAL_HISTORICAL(10, NotificationDefaults.deal),
    NO_SHOW_SOFT_WARNING(11, NotificationDefaults.noShowSoftWarning),
    NO_SHOW_ACCOUNT_REVIEW(12, NotificationDefaults.noShowAccountReview),
    NO_SHOW_ACCOUNT_SUSPENDED(13, NotificationDefaults.noShowAccountSuspended),
    NO_SHOW_ACCOUNT_REACTIVATED(14, NotificationDefaults.noShowAccountReactivated),
    ER_NO_SHOW(15, NotificationDefaults.erNoShow),
    CONSUMER_BOOKING_REMINDER(17, NotificationDefaults.reservationSuccess),
    FEEDBACK(16, NotificationDefaults.feedback)
}
