/*
 * Payload for the ER_NO_SHOW type, which Gson builds from the "noShow" field. It is also
 * Parcelable, so it can be passed through a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must handle the same six values in the same order: two longs, then four
 * strings. Only firstName is nullable; the last three strings are non-null Kotlin types.
 */
package com.belnoro.core.service.pushnotification.handler

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ErNoShow(
  @SerializedName("userId") val userId: Long,
  @SerializedName("bookingId") val bookingId: Long,
  @SerializedName("firstName") private val firstName: String?,
  @SerializedName("restaurantName") val restaurantName: String,
  @SerializedName("bookingDate") val bookingDate: String,
  @SerializedName("confirmationCode") val confirmationCode: String
) : EmbeddedData(), Parcelable {
  /**
   * No file descriptors are written, so the contents flags are 0.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ErNoShow) {
      return false
    }

    if (this.userId != other.userId) {
      return false
    }

    if (this.bookingId != other.bookingId) {
      return false
    }

    if (this.firstName != other.firstName) {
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
    // Uses the same multiplier-31 fold as the other payloads; for example, userId 1 and bookingId
    // 2 give (1*31+2)*31 = 1023 before firstName's hash is added.
    val result = (this.userId.hashCode() * 31 + this.bookingId.hashCode()) * 31
    val firstNameHash = this.firstName?.hashCode() ?: 0
    return (((result + firstNameHash) * 31 + this.restaurantName.hashCode()) * 31 + this.bookingDate.hashCode()) * 31 + this.confirmationCode.hashCode()
  }

  override fun toString(): String {
    return "ErNoShow(userID=" + this.userId + ", bookingId=" + this.bookingId + ", firstName=" + this.firstName + ", restaurantName=" + this.restaurantName + ", bookingDate=" + this.bookingDate + ", confirmationCode=" + this.confirmationCode + ")"
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(this.userId)
    out.writeLong(this.bookingId)
    // firstName is private but is still written, so it survives a parcel round trip and keeps
    // taking part in equality.
    out.writeString(this.firstName)
    out.writeString(this.restaurantName)
    out.writeString(this.bookingDate)
    out.writeString(this.confirmationCode)
  }

  companion object CREATOR : Parcelable.Creator<ErNoShow> {
    /**
     * Reads values in the exact order writeToParcel wrote them, and swapping any two reads would
     * shift every later value. The !! turns a null read for any of the last three strings into a
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): ErNoShow {
      return ErNoShow(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    /**
     * Returns a null-filled array of the requested size for the Parcelable framework to fill.
     */
    override fun newArray(amount: Int): Array<ErNoShow?> {
      return arrayOfNulls(amount)
    }
  }
}
