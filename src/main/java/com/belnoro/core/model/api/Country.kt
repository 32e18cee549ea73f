/*
 * Describes a country's currency, phone, booking-time and language settings, and Gson maps the
 * JSON keys countryCode and countryName onto code and name. Parcelable is implemented by hand.
 * writeToParcel emits the fields in declaration order, and createFromParcel reads them back in
 * that same order, so the two must change together. Each nullable Boolean, Int and list is
 * preceded by a presence int (0 for null, 1 otherwise) so that null survives the round trip.
 */
package com.belnoro.core.model.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Country(
    @SerializedName("countryCode")
    val code: String?,
    @SerializedName("countryName")
    val name: String?,
    val currencyCode: String?,
    val taxCode: String?,
    val currencySymbol: String?,
    val isOTPDisabled: Boolean?,
    val phoneCode: String?,
    val flagImageURL: String?,
    val bookingAdvanceCancelTimeMinutes: Int?,
    val bookingAdvanceCancelTimeQRMinutes: Int?,
    val bookingGracePeriodMinutes: Int?,
    val languages: List<Language>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(currencyCode)
        out.writeString(taxCode)
        out.writeString(currencySymbol)
        // For example, isOTPDisabled = false writes 1 then 0, while null writes a single 0 and
        // nothing more.
        if (isOTPDisabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOTPDisabled) 1 else 0)
        }
        out.writeString(phoneCode)
        out.writeString(flagImageURL)
        if (bookingAdvanceCancelTimeMinutes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookingAdvanceCancelTimeMinutes)
        }
        if (bookingAdvanceCancelTimeQRMinutes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookingAdvanceCancelTimeQRMinutes)
        }
        if (bookingGracePeriodMinutes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookingGracePeriodMinutes)
        }
        if (languages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as the presence flag, then the element count, then each Language
            // through writeParcelable.
            out.writeInt(languages.size)
            languages.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Country {
            // Arguments are read positionally in write order. For each nullable number, the first
            // readInt is the presence flag, and the value is read only when that flag is nonzero.
            return Country(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Reads exactly size elements, so a size of 0 yields an empty list, which
                    // differs from the null produced by a 0 presence flag.
                    val listTag = ArrayList<Language?>(size)
                    var counter = 0
                    while (counter != size) {
                        counter++
                        listTag.add(parcel.readParcelable<Language>(Country::class.java.classLoader))
                    }
                    listTag as List<Language>
                }
            )
        }

        /**
         * Needed by the Parcelable.Creator contract; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
