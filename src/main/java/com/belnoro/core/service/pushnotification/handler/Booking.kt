/*
 * Holds one booking that Gson reads from JSON, with all three fields nullable. Equality, hashing
 * and text form are written by hand over the same three fields in the same order, so instances
 * compare and hash by value.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.gson.annotations.SerializedName

class Booking(
  @SerializedName("restaurantName") val restaurantName: String?,
  @SerializedName("bookingDate") val bookingDate: String?,
  @SerializedName("confirmationCode") val confirmationCode: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is Booking) {
      return false
    }

    if (this.restaurantName != other.restaurantName) {
      return false
    }

    if (this.bookingDate != other.bookingDate) {
      return false
    }

    if (this.confirmationCode != other.confirmationCode) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    val restaurantNameHash = this.restaurantName?.hashCode() ?: 0
    val bookingDateHash = this.bookingDate?.hashCode() ?: 0
    val confirmationCodeHash = this.confirmationCode?.hashCode() ?: 0
    // A null field counts as 0; for example, all three null gives (0*31+0)*31+0 = 0.
    return (restaurantNameHash * 31 + bookingDateHash) * 31 + confirmationCodeHash
  }

  override fun toString(): String {
    return "Booking(restaurantName=" + this.restaurantName + ", bookingDate=" + this.bookingDate + ", confirmationCode=" + this.confirmationCode + ")"
  }
}
