/*
 * Payload for the FEEDBACK type, which Gson builds from the "feedback" field. Its three String
 * fields are lateinit, so if the JSON leaves one unset, reading it throws
 * UninitializedPropertyAccessException. Because equals, hashCode and toString read every field,
 * they throw in that case too. The numeric fields fall back to 0.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.gson.annotations.SerializedName

class NotificationFeedback protected constructor() : EmbeddedData() {
  @SerializedName("userId")
  var userId: Long = 0
    private set

  @SerializedName("bookingId")
  var bookingId: Long = 0
    private set

  @SerializedName("bookingDate")
  lateinit var bookingDate: String
    private set

  @SerializedName("bookingDiscount")
  var bookingDiscount: Int = 0
    private set

  @SerializedName("restaurantName")
  lateinit var restaurantName: String
    private set

  @SerializedName("restaurantImageUrl")
  lateinit var restaurantImageUrl: String
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NotificationFeedback) {
      return false
    }

    if (this.userId != other.userId) {
      return false
    }

    if (this.bookingId != other.bookingId) {
      return false
    }

    if (this.bookingDate != other.bookingDate) {
      return false
    }

    if (this.bookingDiscount != other.bookingDiscount) {
      return false
    }

    if (this.restaurantName != other.restaurantName) {
      return false
    }

    if (this.restaurantImageUrl != other.restaurantImageUrl) {
      return false
    }

    return true
  }

  /**
   * Folds all six fields with multiplier 31 in declaration order, the same order equals checks
   * them.
   */
  override fun hashCode(): Int {
    var result = this.userId.hashCode()
    result = result * 31 + this.bookingId.hashCode()
    result = result * 31 + this.bookingDate.hashCode()
    result = result * 31 + this.bookingDiscount.hashCode()
    result = result * 31 + this.restaurantName.hashCode()
    return result * 31 + this.restaurantImageUrl.hashCode()
  }

  override fun toString(): String {
    return "NotificationFeedback(userID=" + this.userId + ", bookingId=" + this.bookingId + ", bookingDate=" + this.bookingDate + ", bookingDiscount=" + this.bookingDiscount + ", restaurantName=" + this.restaurantName + ", restImageUrl=" + this.restaurantImageUrl + ")"
  }
}
