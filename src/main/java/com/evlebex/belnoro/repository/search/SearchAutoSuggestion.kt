/*
 * Models a search suggestion holding its text, its context, the matched fragments and terms, and
 * the timestamp, type and identity it overrides from SearchKeyword. writeToParcel emits the fields
 * in a fixed order, and the Parcel constructor reads them back in exactly that order, so the two
 * must change together. Each nullable list, the timestamp and the type are preceded by an int
 * flag, 0 for null and 1 for present.
 */
package com.evlebex.belnoro.repository.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.koin.core.component.KoinComponent

data class SearchAutoSuggestion(
    @SerializedName("text") override val text: String,
    @SerializedName("context") override val context: String,
    @SerializedName("matches") val matches: List<Match>?,
    @SerializedName("path") val path: String?,
    @SerializedName("terms") val terms: List<Term>?,
    override val timestamp: Long?,
    override val type: SearchKeywordType?,
    override val identity: String?
) : SearchKeyword(), KoinComponent {

    /**
     * Joins each match's text with single spaces, so matches with texts "pizza" and "hut" give
     * "pizza hut"; both null and empty matches give "".
     */
    val matchesText: String get() = matches?.joinToString(" ") { it.text } ?: ""

    constructor(parcel: Parcel) : this(
        text = parcel.readString()!!,
        context = parcel.readString()!!,
        matches = run {
            // A 0 flag means the list was null; any other value is followed by the element count
            // and then that many Match records, each read through Match.CREATOR.
            when (parcel.readInt()) {
                0 -> null
                else -> mutableListOf<Match>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(Match.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        path = parcel.readString(),
        terms = run {
            when (parcel.readInt()) {
                0 -> null
                else -> mutableListOf<Term>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(Term.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        timestamp = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readLong()
        },
        type = when (parcel.readInt()) {
            0 -> null
            else -> SearchKeywordType.valueOf(parcel.readString()!!)
        },
        identity = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(context)
        // Mirrors the reader: flag 1, then the size, then each Match written inline, so two
        // matches give the ints 1 and 2 followed by six strings.
        when(matches) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(matches.size)
                matches.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(path)
        when(terms) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(terms.size)
                terms.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        when(timestamp) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(timestamp)
            }
        }
        when(type) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(type.name)
            }
        }
        parcel.writeString(identity)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, the class gets a static CREATOR field
     * pointing at it.
     */
    companion object CREATOR : Parcelable.Creator<SearchAutoSuggestion> {
        override fun createFromParcel(parcel: Parcel): SearchAutoSuggestion {
            return SearchAutoSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<SearchAutoSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
