/*
 * Gathers the drawable ids for notifications, one image per notification type plus the small icon,
 * and the string ids of the activity titles, so core code names them here rather than through R.
 */
package com.belnoro.core

/**
 * The notification icon, the image of each notification type, and the activity titles by product.
 */
object NotificationDefaults {
    val NOTIFICATION_ICON = R.drawable.ic_notification
    /**
     * The same id as NOTIFICATION_ICON under a second name, so the two are always equal.
     */
    val notificationIcon = NOTIFICATION_ICON
    val reservationSuccess = R.drawable.ic_notification_reservation_success
    val reservationCancellation = R.drawable.ic_notification_reservation_cancellation
    val reservationReminder = R.drawable.ic_notification_reservation_reminder
    val welcome = R.drawable.ic_notification_welcome
    val promoCodeUse = R.drawable.ic_notification_promo_code_use
    val registerReminder = R.drawable.ic_notification_register_reminder
    val giftVoucher = R.drawable.ic_notification_gift_voucher
    val deal = R.drawable.ic_notification_deal
    val noShowSoftWarning = R.drawable.ic_notification_no_show_soft_warning
    val noShowAccountReview = R.drawable.ic_notification_no_show_account_review
    val noShowAccountSuspended = R.drawable.ic_notification_no_show_account_suspended
    val noShowAccountReactivated = R.drawable.ic_notification_no_show_account_reactivated
    val erNoShow = R.drawable.ic_notification_er_no_show
    val feedback = R.drawable.ic_notification_feedback
    /**
     * Unlike the fields above, these three are string ids, the titles for booking, takeaway and
     * order activity.
     */
    val booking = R.string.activity_title_booking
    val takeaway = R.string.activity_title_takeaway
    val order = R.string.activity_title_order
}
