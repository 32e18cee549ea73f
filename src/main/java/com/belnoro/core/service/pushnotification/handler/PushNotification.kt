/*
 * Read-only result of parsing one push message, compared by value. rawType keeps the original type
 * string even when no enum value matched. embeddedData holds whichever EmbeddedData subclass the
 * parser chose for that string, or null. equals relies on that subclass's own equals, so two
 * notifications match only when their payloads match as well.
 */
package com.belnoro.core.service.pushnotification.handler

/**
 * title, message and rawType are never null because the parser substitutes empty strings; type is
 * null when rawType matches no PushNotificationType value.
 */
class PushNotification(
  val title: String,
  val message: String,
  val rawType: String,
  val deeplink: String?,
  val type: PushNotificationType?,
  val embeddedData: EmbeddedData?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is PushNotification) {
      return false
    }

    if (this.title != other.title) {
      return false
    }

    if (this.message != other.message) {
      return false
    }

    if (this.rawType != other.rawType) {
      return false
    }

    if (this.deeplink != other.deeplink) {
      return false
    }

    if (this.type != other.type) {
      return false
    }

    if (this.embeddedData != other.embeddedData) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = this.title.hashCode()
    result = result * 31 + this.message.hashCode()
    result = result * 31 + this.rawType.hashCode()
    result = result * 31 + (this.deeplink?.hashCode() ?: 0)
    result = result * 31 + (this.type?.hashCode() ?: 0)
    // A null deeplink, type or payload adds 0 at its step of the fold.
    return result * 31 + (this.embeddedData?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "PushNotification(title=" + this.title + ", message=" + this.message + ", rawType=" + this.rawType + ", deeplink=" + this.deeplink + ", type=" + this.type + ", embeddedData=" + this.embeddedData + ")"
  }
}
