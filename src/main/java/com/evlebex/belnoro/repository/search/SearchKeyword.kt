/*
 * Models a search keyword with optional text, context, type, timestamp and identity, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order. The two nullable non-string fields travel as an int flag followed by the
 * value. The properties are marked transient, so kotlinx serialization leaves them out of its
 * output.
 */
package com.evlebex.belnoro.repository.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
open class SearchKeyword(@Transient open val text: String? = null,
                    @Transient open val context: String? = null,
                    @Transient open val type: SearchKeywordType? = null,
                    @Transient open val timestamp:Long? = 0,
                    @Transient open val identity:String? = null)
: Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means instances of two different subclasses never compare
        // equal, even with identical fields. hashCode uses the same five fields, so equal objects
        // hash alike.
        if (javaClass != other?.javaClass) return false

        other as SearchKeyword

        if (text != other.text) return false
        if (context != other.context) return false
        if (type != other.type) return false
        if (timestamp != other.timestamp) return false
        if (identity != other.identity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (identity?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(context)
        val type = this.type
        if (type == null) {
            // A 0 flag marks a null type. Otherwise a 1 is followed by the enum constant's name,
            // which is read back with valueOf.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        val timestamp = this.timestamp
        // A null timestamp survives the round trip as null rather than falling back to the
        // constructor default of 0.
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        dest.writeString(identity)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchKeyword> {
            override fun createFromParcel(parcel: Parcel): SearchKeyword {
                // Always builds the base class, so a parceled subclass comes back as a plain
                // SearchKeyword. An unknown type name makes valueOf throw.
                return SearchKeyword(
                        text = parcel.readString(),
                        context = parcel.readString(),
                        type = if(parcel.readInt() == 0) null else SearchKeywordType.valueOf(parcel.readString()!!),
                        timestamp = if(parcel.readInt() == 0) null else parcel.readLong(),
                        identity = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchKeyword?> {
                return arrayOfNulls(size)
            }

        }
    }
}
