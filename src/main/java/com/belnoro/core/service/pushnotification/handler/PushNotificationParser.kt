/*
 * Turns a raw push payload map into a PushNotification. parse and hasKnownType are member
 * extensions, so callers need the parser in scope, for example with(parser) { data.parse() }.
 * parse reads title, message, type and deeplink, matches the type string against the
 * PushNotificationType values, and picks a payload class from that same string. hasKnownType lets
 * callers filter maps before parsing them.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.gson.Gson

class PushNotificationParser(private val gson: Gson) {

  fun Map<String, String?>.parse(): PushNotification {
    val title = this["title"].orEmpty()
    val message = this["message"].orEmpty()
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
   * Picks the JSON field and target class from the raw type string. A missing field gives null,
   * and malformed JSON makes Gson throw JsonSyntaxException.
   */
  private fun resolveEmbeddedData(rawPayload: Map<String, String?>, type: String?): EmbeddedData? {
    return when (type) {
      PushNotificationType.TRANSACTION_CONFIRMATION.value,
      PushNotificationType.TRANSACTION_DECLINED.value ->
        rawPayload["transaction"]?.let { gson.fromJson(it, EmbeddedTransaction::class.java) }

      PushNotificationType.NO_SHOW_SOFT_WARNING.value,
      PushNotificationType.NO_SHOW_ACCOUNT_IN_REVIEW.value,
      PushNotificationType.NO_SHOW_ACCOUNT_SUSPENDED.value,
      PushNotificationType.NO_SHOW_ACCOUNT_REACTIVATED.value ->
        rawPayload["noShow"]?.let { gson.fromJson(it, NoShowRecord::class.java) }

      PushNotificationType.ER_NO_SHOW.value ->
        rawPayload["noShow"]?.let { gson.fromJson(it, ErNoShow::class.java) }

      PushNotificationType.FEEDBACK.value ->
        rawPayload["feedback"]?.let { gson.fromJson(it, NotificationFeedback::class.java) }

      PushNotificationType.ORDER_FAILED.value,
      PushNotificationType.ORDER_CANCELLED.value,
      PushNotificationType.ORDER_CONFIRMED.value,
      PushNotificationType.ORDER_EXPIRED.value,
      PushNotificationType.ORDER_ASSIGNING.value,
      PushNotificationType.ORDER_PENDING.value,
      PushNotificationType.ORDER_PREPARING.value,
      PushNotificationType.ORDER_PICKEDUP.value ->
        if (type != PushNotificationType.ORDER_COMPLETED.value) {
          // Order types read PendingOrder from the same "transaction" field that the transaction
          // types use.
          rawPayload["transaction"]?.let { gson.fromJson(it, PendingOrder::class.java) }
        } else {
          null
        }

      else -> null
    }
  }

  fun Map<String, String?>.hasKnownType(): Boolean {
    val typeString = this["type"]
    // A missing or blank type returns false; for example, "  " stops at takeUnless, while
    // "unknown" passes it but findType returns null.
    return typeString?.takeUnless { it.isBlank() }?.let { findType(it) } != null
  }

  /**
   * Searches the enum values linearly and compares each value exactly, so any difference in case
   * or whitespace gives null.
   */
  private fun findType(type: String?): PushNotificationType? {
    for (notificationType in PushNotificationType.values()) {
      if (notificationType.value == type) {
        return notificationType
      }
    }

    return null
  }

  companion object
}
