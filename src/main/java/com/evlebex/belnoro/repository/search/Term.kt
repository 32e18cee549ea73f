/*
 * Carries a Gson-mapped offset, length and string value, and passes them between Android
 * components as a Parcelable with field-by-field equality.
 */
package com.evlebex.belnoro.repository.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Term(
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("length")
    val length:Int?,
    @SerializedName("value")
    val value:String?
        ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable int is written as a flag, 0 for null or 1 followed by the value. Reading back
     * is a flag check and then an optional read, and createFromParcel must keep this exact order.
     * For example, offset 4 with a null length writes 1, 4, 0 and then the value string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (offset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offset)
        }
        if (length == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(length)
        }
        dest.writeString(value)
    }

    /**
     * Equality and hashCode use all three fields, so two terms with the same values and the same
     * nulls in the same places are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Term) return false

        if (offset != other.offset) return false
        if (length != other.length) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offset?.hashCode() ?: 0
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Term(offset=$offset, length=$length, value=$value)"
    }

    companion object {
        @JvmField
        val CREATOR = object :Parcelable.Creator<Term> {
            override fun createFromParcel(parcel: Parcel): Term {
                return Term(
                    offset = if(parcel.readInt() == 0) null else parcel.readInt(),
                    length = if(parcel.readInt() == 0) null else parcel.readInt(),
                    value = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Term?> {
                return arrayOfNulls(size)
            }

        }
    }
}
