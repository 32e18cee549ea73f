/*
 * Carries a restaurant's detail fields between screens as a Parcelable, written and read by hand.
 * writeToParcel puts the fields into the Parcel one after another, and the Parcel constructor,
 * reached through CREATOR, reads them back in the very same order and with matching types. A
 * Parcel holds no field names, so any drift between the two lists shifts every later value.
 * imageUrl is worked out on each read and is neither stored nor parcelled.
 */
package com.belnoro.core.feature.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Country
import com.belnoro.core.model.api.RestaurantStatus

/**
 * A restaurant's page as the screens show it, flattened from the API model by
 * toRestaurantDetailItem. Parcelled field by field, in declaration order.
 */
data class RestaurantDetailItem(
    val id: Long,
    val name: String,
    val description: String,
    val listCoverImageURL: String?,
    val panelCoverImageURL: String?,
    val status: RestaurantStatus?,
    val averageRating: Float,
    val isNew: Boolean,
    val isHalal: Boolean,
    val images: List<String>,
    val neighborhood: String?,
    val primaryCuisine: String?,
    val primaryCuisineEnglish: String?,
    val cuisines: String,
    val latestBookingCount: Int,
    val priceRate: Int,
    val note: String,
    val noteTakeaway: String,
    val menuLinkUrl: String?,
    val minPartySize: Int?,
    val maxPartySize: Int?,
    val address: String,
    val lat: Double,
    val lon: Double,
    val distance: Float?,
    val atmosphere: String,
    val services: String,
    val paymentOptions: String,
    val languages: String,
    val staticMapUrl: String?,
    val websiteUrl: String,
    val minAdvanceBooking: Int,
    val maxAdvanceBooking: Int?,
    val maxAdvanceOrder: Int?,
    val phoneNumber: String?,
    val city: City?,
    val country: Country?,
    val hasBelnoroGiftExperience: Boolean,
    val hasLiveBookingAvailability: Boolean,
    val needQRCode: Boolean,
    val allowDineIn: Boolean,
    val allowTakeaway: Boolean,
    val allowDelivery: Boolean
) : Parcelable {

    /** The cover shown in lists, else the panel cover. */
    val imageUrl: String?
        get() = listCoverImageURL ?: panelCoverImageURL

    /**
     * Reads strictly in write order. Non-null String fields use !!, so a null where one is
     * required throws NullPointerException; status comes back through RestaurantStatus.valueOf,
     * which throws IllegalArgumentException for a name the enum lacks. The Int? and Float? fields
     * use readValue to match writeValue, because readInt cannot tell null from a number.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { RestaurantStatus.valueOf(it) },
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readParcelable(City::class.java.classLoader),
        parcel.readParcelable(Country::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Adding or moving a field means changing this list and the constructor above in step, at the
     * same position and with the matching Parcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(listCoverImageURL)
        parcel.writeString(panelCoverImageURL)
        // The enum goes in by name, so null stays null, and renaming a constant makes older
        // parcels fail in valueOf.
        parcel.writeString(status?.name)
        parcel.writeFloat(averageRating)
        // Booleans travel as Int, 1 for true and 0 for false; the reader takes any non-zero value
        // as true.
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isHalal) 1 else 0)
        parcel.writeStringList(images)
        parcel.writeString(neighborhood)
        parcel.writeString(primaryCuisine)
        parcel.writeString(primaryCuisineEnglish)
        parcel.writeString(cuisines)
        parcel.writeInt(latestBookingCount)
        parcel.writeInt(priceRate)
        parcel.writeString(note)
        parcel.writeString(noteTakeaway)
        parcel.writeString(menuLinkUrl)
        // writeValue stores a type tag before the value, so a minPartySize of null reads back as
        // null and 4 reads back as 4.
        parcel.writeValue(minPartySize)
        parcel.writeValue(maxPartySize)
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeValue(distance)
        parcel.writeString(atmosphere)
        parcel.writeString(services)
        parcel.writeString(paymentOptions)
        parcel.writeString(languages)
        parcel.writeString(staticMapUrl)
        parcel.writeString(websiteUrl)
        parcel.writeInt(minAdvanceBooking)
        parcel.writeValue(maxAdvanceBooking)
        parcel.writeValue(maxAdvanceOrder)
        parcel.writeString(phoneNumber)
        // City and Country are written as nested Parcelables with the same flags; a null one reads
        // back as null.
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(country, flags)
        parcel.writeInt(if (hasBelnoroGiftExperience) 1 else 0)
        parcel.writeInt(if (hasLiveBookingAvailability) 1 else 0)
        parcel.writeInt(if (needQRCode) 1 else 0)
        parcel.writeInt(if (allowDineIn) 1 else 0)
        parcel.writeInt(if (allowTakeaway) 1 else 0)
        parcel.writeInt(if (allowDelivery) 1 else 0)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the platform finds it as the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantDetailItem> {
        override fun createFromParcel(parcel: Parcel): RestaurantDetailItem = RestaurantDetailItem(parcel)

        override fun newArray(size: Int): Array<RestaurantDetailItem?> = arrayOfNulls(size)
    }
}
