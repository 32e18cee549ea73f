/*
 * Describes an outlet with address, location, area ids, distance, optional hours and id, and
 * flattens it into an Android Parcel. Nullable numbers and the nested hours item each get a
 * presence int, 0 for null and 1 before the value. Nullable strings rely on writeString, which
 * records null itself. OutletsItemCreator rebuilds the item by reading the same sequence, so the
 * field order in both methods must match exactly.
 */
package com.belnoro.market.feature.deal.model

import android.os.Parcel
import android.os.Parcelable

data class DealOutletsItem(
    val address: String? = null,
    val stateId: Int? = null,
    val dealMerchantId: Int? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val distance: Float? = null,
    val cityId: Int? = null,
    val zipcode: String? = null,
    val neighborhoodId: Int? = null,
    val areaId: Int? = null,
    val countryCode: String? = null,
    val name: String? = null,
    val operationHours: DealOperationHoursItem? = null,
    val id: Long? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        // Same flag scheme for every nullable number below: stateId 12 writes 1 then 12, while
        // null writes only 0.
        if (stateId == null) writeInt(0) else {
            writeInt(1)
            writeInt(stateId)
        }
        if (dealMerchantId == null) writeInt(0) else {
            writeInt(1)
            writeInt(dealMerchantId)
        }
        // Coordinates use writeDouble and distance uses writeFloat. The reader must use the
        // matching read call, or the byte offsets of every later field shift.
        if (lat == null) writeInt(0) else {
            writeInt(1)
            writeDouble(lat)
        }
        if (lon == null) writeInt(0) else {
            writeInt(1)
            writeDouble(lon)
        }
        if (distance == null) writeInt(0) else {
            writeInt(1)
            writeFloat(distance)
        }
        if (cityId == null) writeInt(0) else {
            writeInt(1)
            writeInt(cityId)
        }
        writeString(zipcode)
        if (neighborhoodId == null) writeInt(0) else {
            writeInt(1)
            writeInt(neighborhoodId)
        }
        if (areaId == null) writeInt(0) else {
            writeInt(1)
            writeInt(areaId)
        }
        writeString(countryCode)
        writeString(name)
        // The hours are written inline by their own writeToParcel rather than through
        // writeParcelable, so no class name is stored. The reader has to call
        // DealOperationHoursItem.CREATOR directly.
        if (operationHours == null) writeInt(0) else {
            writeInt(1)
            operationHours.writeToParcel(this, flags)
        }
        // The id is the last field and uses writeLong. The creator reads it last with readLong.
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeLong(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealOutletsItem> = OutletsItemCreator()
    }

    class OutletsItemCreator : Parcelable.Creator<DealOutletsItem> {
        override fun createFromParcel(source: Parcel): DealOutletsItem {
            // Arguments follow constructor order, which equals write order. For each flagged field
            // the flag is read first, and the value is read only when the flag is nonzero.
            return DealOutletsItem(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else DealOperationHoursItem.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DealOutletsItem?>(size)
    }
}
