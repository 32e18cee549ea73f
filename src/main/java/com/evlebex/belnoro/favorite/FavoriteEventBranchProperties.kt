/*
 * Carries optional details about a favorited branch, such as brand, region, category, price and
 * tags, plus the event source they came from. withEventSource returns a copy with only the source
 * replaced, leaving the original unchanged. Parcelling is hand-written: writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Each nullable number is
 * preceded by an Int flag, 1 for present and 0 for null.
 */
package com.evlebex.belnoro.favorite

import android.os.Parcel
import android.os.Parcelable
import com.evlebex.belnoro.tracking.communal.EventSource

data class FavoriteEventBranchProperties(
    val eventSource: EventSource? = null,
    val area: String? = null,
    val branchId: Long? = null,
    val brandName: String? = null,
    val brandRegionId: Long? = null,
    val brandRegionName: String? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val price: Int? = null,
    val tagsId: List<Number>? = null,
    val tagsName: List<String>? = null,
) : Parcelable {
    fun withEventSource(eventSource: EventSource) = copy(
        eventSource = eventSource
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks it up.
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteEventBranchProperties> =
            object : Parcelable.Creator<FavoriteEventBranchProperties> {
                override fun createFromParcel(source: Parcel): FavoriteEventBranchProperties {
                    return FavoriteEventBranchProperties(
                        eventSource = source.readParcelable(EventSource::class.java.classLoader),
                        area = source.readString(),
                        branchId = if (source.readInt() == 0) null else source.readLong(),
                        brandName = source.readString(),
                        brandRegionId = if (source.readInt() == 0) null else source.readLong(),
                        brandRegionName = source.readString(),
                        categoryId = if (source.readInt() == 0) null else source.readLong(),
                        categoryName = source.readString(),
                        price = if (source.readInt() == 0) null else source.readInt(),
                        tagsId = if (source.readInt() == 0) null else mutableListOf<Number>().apply {
                            repeat(source.readInt()) {
                                add(source.readInt())
                            }
                        },
                        tagsName = source.createStringArrayList()
                    )
                }

                override fun newArray(size: Int): Array<FavoriteEventBranchProperties?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format: reordering or adding a field without mirroring it in
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(eventSource, flags)
        dest.writeString(area)
        branchId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(brandName)
        brandRegionId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(brandRegionName)
        categoryId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(categoryName)
        price?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        tagsId?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Each Number is narrowed with toInt, so a value like 2.9 is written as 2 and read
            // back as an Int.
            it.forEach { tIds ->
                dest.writeInt(tIds.toInt())
            }
        } ?: dest.writeInt(0)
        // writeStringList also records a null list, so createStringArrayList returns null in that
        // case.
        dest.writeStringList(tagsName)
    }
}
