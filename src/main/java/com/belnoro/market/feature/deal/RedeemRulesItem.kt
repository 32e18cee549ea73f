/*
 * Holds a redemption amount and a list of string pairs and flattens them into a Parcel.
 * RedeemRulesItemCreator reads them back in the same order: amount flag, optional amount, list
 * size, then one serialized Pair per entry.
 */
package com.belnoro.market.feature.deal

import android.os.Parcel
import android.os.Parcelable

data class RedeemRulesItem(
    val amount: Int?,
    val exceptionWindows: List<Pair<String, String>>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemRulesItem> = RedeemRulesItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag (0 = null), followed by the amount when present
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount)
        }
        // The list is non-null, so only its size is written; an empty list writes just 0 and the
        // reader's loop runs zero times.
        out.writeInt(exceptionWindows.size)
        exceptionWindows.forEach {
            out.writeSerializable(it)
        }
    }

    class RedeemRulesItemCreator : Parcelable.Creator<RedeemRulesItem> {
        override fun createFromParcel(parcel: Parcel): RedeemRulesItem {
            val amount = if (parcel.readInt() != 0) parcel.readInt() else null
            val size = parcel.readInt()
            val exceptionWindows = mutableListOf<Pair<String, String>>()
            for (index in 0 until size) {
                // Kotlin's Pair is Serializable, and the cast is unchecked because the element
                // types are erased at runtime.
                @Suppress("UNCHECKED_CAST")
                exceptionWindows.add(parcel.readSerializable() as Pair<String, String>)
            }
            return RedeemRulesItem(amount, exceptionWindows)
        }

        override fun newArray(size: Int): Array<RedeemRulesItem?> {
            return arrayOfNulls(size)
        }
    }
}
