/*
 * Carries the chosen place id as a Parcelable, so it can travel as an intent extra. It writes and
 * reads a single string.
 */
package com.belnoro.delivery.suggestion.presentation

import android.os.Parcel
import android.os.Parcelable

data class AddressSuggestionsResult(val placeId: String) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(placeId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AddressSuggestionsResult> {
        override fun createFromParcel(parcel: Parcel): AddressSuggestionsResult {
            // The `!!` throws if the parcel holds a null string. writeToParcel writes the place
            // id, which is a non-null String.
            return AddressSuggestionsResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressSuggestionsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionsResult> = Creator()
    }
}
