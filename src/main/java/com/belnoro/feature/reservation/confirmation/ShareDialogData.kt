/*
 * Carries the values the share dialog displays and flattens them into a Parcel, so they can travel
 * in an Intent or Bundle. Strings are written directly. Each nullable Int or Boolean is written as
 * a presence flag followed by its value. The parcel constructor reads fields back in exactly the
 * write order, so any field change must update both methods together.
 */
package com.belnoro.feature.reservation.confirmation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class ShareDialogData(
        val shareUrl: String?,
        val confirmationCode: String?,
        @ColorInt val statusColor: Int?,
        val statusName: String?,
        val restaurantName: String?,
        val listCoverImage: String?,
        val showingDate: String?,
        val showGuests: Boolean,
        val guestCount: Int?,
        val username: String?,
        val bookingTimeAndDiscount: String?,
        val neighborhood: String?,

        val promoCodeRenderString: String?,
        val promoCodeIsCashVoucher: Boolean?
) : Parcelable {
    /**
     * Reads must match writeToParcel step by step. For a null statusColor a single 0 was written,
     * so the next read already belongs to statusName.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareUrl)
        parcel.writeString(confirmationCode)

        // Null is encoded as 0 alone, and a value as 1 followed by the value. For example, colour
        // 42 is written as 1 then 42.
        if (statusColor != null) {
            parcel.writeInt(1)
            parcel.writeInt(statusColor)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(statusName)
        parcel.writeString(restaurantName)
        parcel.writeString(listCoverImage)
        parcel.writeString(showingDate)
        parcel.writeInt(if (showGuests) 1 else 0)
        if (guestCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(guestCount)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(username)
        parcel.writeString(bookingTimeAndDiscount)
        parcel.writeString(neighborhood)
        parcel.writeString(promoCodeRenderString)

        // Three states fit in at most two ints. Null is 0, false is 1 then 0, and true is 1 then
        // 1.
        if (promoCodeIsCashVoucher != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (promoCodeIsCashVoucher) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShareDialogData> {
        override fun createFromParcel(parcel: Parcel): ShareDialogData {
            return ShareDialogData(parcel)
        }

        override fun newArray(size: Int): Array<ShareDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
