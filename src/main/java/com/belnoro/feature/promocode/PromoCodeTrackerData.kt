/*
 * Carries the analytics context for the promo code screen across the intent as a hand-written
 * Parcelable. writeToParcel and createFromParcel must keep the same field order. Each nullable
 * Long or Int is written as a 0/1 presence flag, followed by the value only when present. The time
 * slot goes as a Serializable, the product as a Parcelable and the referral as a string.
 */
package com.belnoro.feature.promocode

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import org.joda.time.DateTime

data class PromoCodeTrackerData(val restaurantId: Long?,
                                val restaurantTimeSlot: DateTime?,
                                val restaurantDiscountGte: Int?,
                                val restaurantPax: Int?,
                                val product: AnalyticsEvent.Product?,
                                val referral: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        restaurantId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        dest.writeSerializable(restaurantTimeSlot)

        restaurantDiscountGte?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        restaurantPax?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeParcelable(product, flags)
        dest.writeString(referral)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeTrackerData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PromoCodeTrackerData> {
        override fun newArray(size: Int): Array<PromoCodeTrackerData?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel) = PromoCodeTrackerData(
            if (source.readInt() == 0) null else source.readLong(),
            source.readSerializable() as DateTime?,
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readParcelable(PromoCodeTrackerData::class.java.classLoader),
            source.readString()
        )
    }
}
