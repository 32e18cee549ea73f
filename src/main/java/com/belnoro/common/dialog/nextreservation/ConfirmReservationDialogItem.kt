/*
 * Carries the values a reservation confirmation dialog shows, plus flags for which values to
 * highlight and whether to show buttons. It is written to a Parcel so it can move between Android
 * components, and the companion CREATOR rebuilds it by reading the fields back in the same order
 * they were written.
 */
package com.belnoro.common.dialog.nextreservation

import android.os.Parcel
import android.os.Parcelable

data class ConfirmReservationDialogItem(
  val title: Int,
  val description: Int,
  val date: String,
  val pax: Int,
  val timeSlot: String,
  val promoCode: String,
  val highlightDate: Boolean,
  val highlightPax: Boolean,
  val highlightTimeSlot: Boolean,
  val highlightPromoCode: Boolean,
  val showButtons: Boolean
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Field order here is the format: createFromParcel reads by position, so any write that is
   * added, removed or moved needs the same change there. Each Boolean is stored as an Int, 1 for
   * true and 0 for false.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(title)
    dest.writeInt(description)
    dest.writeString(date)
    dest.writeInt(pax)
    dest.writeString(timeSlot)
    dest.writeString(promoCode)
    dest.writeInt(if (highlightDate) 1 else 0)
    dest.writeInt(if (highlightPax) 1 else 0)
    dest.writeInt(if (highlightTimeSlot) 1 else 0)
    dest.writeInt(if (highlightPromoCode) 1 else 0)
    dest.writeInt(if (showButtons) 1 else 0)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ConfirmReservationDialogItem> =
      ConfirmReservationDialogItemCreator()
  }

  class ConfirmReservationDialogItemCreator : Parcelable.Creator<ConfirmReservationDialogItem> {
    /**
     * Any nonzero Int reads back as true, and a null string read throws at the !! operator.
     */
    override fun createFromParcel(source: Parcel) = ConfirmReservationDialogItem(
      source.readInt(),
      source.readInt(),
      source.readString()!!,
      source.readInt(),
      source.readString()!!,
      source.readString()!!,
      source.readInt() != 0,
      source.readInt() != 0,
      source.readInt() != 0,
      source.readInt() != 0,
      source.readInt() != 0
    )

    override fun newArray(size: Int) = kotlin.arrayOfNulls<ConfirmReservationDialogItem>(size)
  }
}
