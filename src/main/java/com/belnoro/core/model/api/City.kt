/*
 * Holds a city with its country, support contact and localized names, and flattens it to an
 * Android Parcel and back. writeToParcel and createFromParcel must handle fields in the same
 * order, and each nullable nested value is preceded by an int flag, 0 for null and 1 for present.
 */
package com.belnoro.core.model.api

import android.os.Parcel
import android.os.Parcelable

data class City(
    val id: Long,
    val name: String,
    val englishName: String,
    val timezone: String,
    val slugId: String?,
    val country: Country?,
    val supportContact: SupportContact,
    val translations: List<LocalizedName>?,
    val isBelnoroMarketActive: Boolean? = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
        writeString(englishName)
        writeString(timezone)
        writeString(slugId)
        // Flag 0 marks a null country; the reader checks this int before calling Country.CREATOR.
        if (country == null) {
            writeInt(0)
        } else {
            writeInt(1)
            country.writeToParcel(this, flags)
        }
        supportContact.writeToParcel(this, flags)
        // A present list is written as flag 1, then its size, then each element, so two names give
        // 1, 2, name, name.
        if (translations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(translations.size)
            translations.forEach { writeParcelable(it, flags) }
        }
        // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        if (isBelnoroMarketActive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isBelnoroMarketActive) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<City> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): City {
            // name, englishName and timezone use !!, so reading a null string for any of them
            // throws.
            return City(
                parcel.readLong(), // id
                parcel.readString()!!, // name
                parcel.readString()!!, // englishName
                parcel.readString()!!, // timezone
                parcel.readString(), // slugId
                if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                SupportContact.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<LocalizedName?>()
                    .apply {
                        // Reads exactly the count written earlier, unparcelling each element with
                        // City's class loader.
                        repeat(parcel.readInt()) { add(parcel.readParcelable(City::class.java.classLoader)) }
                    } as List<LocalizedName>,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }

    override fun describeContents(): Int = 0
}
