/*
 * Payload that Gson builds from the "noShow" field for the four NO_SHOW account-state types,
 * holding a user, a warning date and a list of Booking entries. All fields are nullable and stay
 * null when absent. The protected constructor and private setters leave reflection as the only way
 * they are filled.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.gson.annotations.SerializedName

class NoShowRecord protected constructor() : EmbeddedData() {
  @SerializedName("userId")
  var userId: Long? = null
    private set

  @SerializedName("firstName")
  var firstName: String? = null
    private set

  @SerializedName("warningDate")
  var warningDate: String? = null
    private set

  @SerializedName("bookings")
  var bookings: List<Booking>? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NoShowRecord) {
      return false
    }

    if (this.userId != other.userId) {
      return false
    }

    if (this.firstName != other.firstName) {
      return false
    }

    if (this.warningDate != other.warningDate) {
      return false
    }

    // List equality compares element by element with Booking.equals, so two records match only
    // when they hold equal bookings in the same order.
    if (this.bookings != other.bookings) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = this.userId?.hashCode() ?: 0
    result = result * 31 + (this.firstName?.hashCode() ?: 0)
    result = result * 31 + (this.warningDate?.hashCode() ?: 0)
    return result * 31 + (this.bookings?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "NoShow(userID=" + this.userId + ", firstName=" + this.firstName + ", warningDate=" + this.warningDate + ", bookings=" + this.bookings + ")"
  }
}
