package com.belnoro.core.service.pushnotification.handler

import com.google.gson.Gson

class PushNotificationParser(private val gson: Gson) {

  /**
   * An extension on the raw data map, so call it inside a parser scope, e.g. with(parser) {
   * data.parse() }.
   */
  fun Map<String, String?>.parse(): PushNotification {
    val title = this["title"].orEmpty()
    val message = this["message"].orEmpty()
    // An unknown or missing type gives a null type, while rawType keeps the original string or an
    // empty one.
    val type = findType(this["type"])
    val deeplink = this["deeplink"]
    return PushNotification(
      title,
      message,
      this["type"].orEmpty(),
      deeplink,
      type,
      resolveEmbeddedData(this, this["type"])
    )
  }

  /**
   * Picks the payload key and class from the raw type string; a missing key or an unlisted type
   * yields null.
   */
  private fun resolveEmbeddedData(rawPayload: Map<String, String?>, type: String?): EmbeddedData? {
    return when (type) {
      NotificationType2.TRANSACTION_CONFIRMATION.value,
      NotificationType2.TRANSACTION_DECLINED.value ->
        rawPayload["transaction"]?.let { gson.fromJson(it, EmbeddedTransaction::class.java) }

      NotificationType2.NO_SHOW_SOFT_WARNING.value,
      NotificationType2.NO_SHOW_ACCOUNT_IN_REVIEW.value,
      NotificationType2.NO_SHOW_ACCOUNT_SUSPENDED.value,
      NotificationType2.NO_SHOW_ACCOUNT_REACTIVATED.value ->
        rawPayload["noShow"]?.let { gson.fromJson(it, NoShowRecord::class.java) }

      // Reads the same noShow key as the other no-show types but decodes it into ErNoShow.
      NotificationType2.ER_NO_SHOW.value ->
        rawPayload["noShow"]?.let { gson.fromJson(it, ErNoShow::class.java) }

      NotificationType2.FEEDBACK.value ->
        rawPayload["feedback"]?.let { gson.fromJson(it, NotificationFeedback::class.java) }

      NotificationType2.ORDER_FAILED.value,
      NotificationType2.ORDER_CANCELLED.value,
      NotificationType2.ORDER_CONFIRMED.value,
      NotificationType2.ORDER_EXPIRED.value,
      NotificationType2.ORDER_ASSIGNING.value,
      NotificationType2.ORDER_PENDING.value,
      NotificationType2.ORDER_PREPARING.value,
      NotificationType2.ORDER_PICKEDUP.value ->
        if (type != NotificationType2.ORDER_COMPLETED.value) {
          rawPayload["transaction"]?.let { gson.fromJson(it, PendingOrder::class.java) }
        } else {
          null
        }

      else -> null
    }
  }

  fun Map<String, String?>.hasKnownType(): Boolean {
    val typeString = this["type"]
    // An absent, blank or unrecognised type reports false.
    return typeString?.takeUnless { it.isBlank() }?.let { findType(it) } != null
  }

  /**
   * Linear scan on value; the first matching constant wins.
   */
  private fun findType(type: String?): NotificationType2? {
    for (notificationType in NotificationType2.values()) {
      if (notificationType.value == type) {
        return notificationType
      }
    }

    return null
  }

  companion object
}
