/*
 * Models one autocomplete entry as a SearchKeyword with an icon and a categoryId. Gson can decode
 * it, and it can be passed through a Parcel. Defaults allow an entry built from text alone, with
 * categoryId -1 and timestamp 0. The Parcel constructor and writeToParcel share one field order:
 * text, the type flag and name, context, icon, categoryId, the timestamp flag and value, then
 * identity. A change to one must be made in the other.
 */
package com.evlebex.belnoro.repository.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchAutocomplete(
    @SerializedName("text") override val text: String,
    @SerializedName("type") override val type: SearchKeywordType? = null,
    @SerializedName("context") override val context: String? = null,
    @SerializedName("icon") val icon: String? = null,
    val categoryId: Int = -1,
    override val timestamp: Long? = 0,
    @SerializedName("identity") override val identity: String? = null
) : SearchKeyword(), Parcelable {
    constructor(parcel: Parcel) : this(
        text = parcel.readString()!!,
        type = when (parcel.readInt()) {
            0 -> null
            else -> SearchKeywordType.valueOf(parcel.readString()!!)
        },
        context = parcel.readString(),
        icon = parcel.readString(),
        categoryId = parcel.readInt(),
        timestamp = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readLong()
        },
        identity = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A 0 flag marks a null type; otherwise 1 precedes the enum name, which the reader
        // restores with valueOf.
        when (val autocompleteType = type) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(autocompleteType.name)
            }
        }
        parcel.writeString(context)
        parcel.writeString(icon)
        parcel.writeInt(categoryId)
        // The timestamp defaults to 0, not null, so an entry built with defaults writes flag 1
        // followed by 0L.
        when (val autocompleteTimestamp = timestamp) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(autocompleteTimestamp)
            }
        }
        parcel.writeString(identity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchAutocomplete> {
        override fun createFromParcel(parcel: Parcel): SearchAutocomplete {
            return SearchAutocomplete(parcel)
        }

        override fun newArray(size: Int): Array<SearchAutocomplete?> {
            return arrayOfNulls(size)
        }
    }
}
