/*
 * Carries three nullable support contact strings and makes them Parcelable by hand: writeToParcel
 * writes customer email, merchant email and merchant phone in that order, and Creator, exposed
 * through CREATOR, reads them back.
 */
package com.belnoro.core.model.api

import android.os.Parcel
import android.os.Parcelable

data class SupportContact(
    val customerEmail: String?,
    val merchantEmail: String?,
    val merchantPhone: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerEmail)
        out.writeString(merchantEmail)
        out.writeString(merchantPhone)
    }

    class Creator : Parcelable.Creator<SupportContact> {
        override fun createFromParcel(parcel: Parcel): SupportContact {
            // Arguments run left to right, so these reads match the write order; reordering either
            // side would swap fields.
            return SupportContact(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SupportContact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportContact> = Creator()
    }

}
