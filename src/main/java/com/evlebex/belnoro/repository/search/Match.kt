/*
 * Describes one search match, decoded from JSON by Gson and passed through an Android Parcel.
 * writeToParcel writes input, text and the type's enum name as three strings, and the Parcel
 * constructor reads them back in that same order, rebuilding the type with valueOf.
 */
package com.evlebex.belnoro.repository.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Match(
    @SerializedName("input") val input: String,
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: MatchType
) : Parcelable {
    /**
     * A null string makes the !! assertion throw, and a name with no matching MatchType constant
     * makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        MatchType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(input)
        parcel.writeString(text)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Match> {
            override fun createFromParcel(parcel: Parcel): Match {
                return Match(parcel)
            }

            override fun newArray(size: Int): Array<Match?> {
                return arrayOfNulls(size)
            }
        }
    }
}
