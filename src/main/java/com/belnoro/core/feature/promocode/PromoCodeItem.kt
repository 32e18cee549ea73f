/*
 * Holds one promo code's display text, voucher flags, optional condition, discount type and value
 * in cents, and lets it cross Android process or intent boundaries as a Parcelable. Equality and
 * hashing compare every field, private ones included. writeToParcel and PromoCodeItemCreator must
 * read and write the fields in the same order, so a field added to one must be added at the same
 * position in the other.
 */
package com.belnoro.core.feature.promocode

import android.os.Parcel
import android.os.Parcelable

class PromoCodeItem(val code: String,
                    val renderString: String,
                    val isVoucher: Boolean,
                    val isCashVoucher: Boolean,
                    val showDescription: Boolean = false,
                    val specialCondition: String? = null,
                    private val type: DiscountType,
                    private val valueCents: Int = 0) : Parcelable {

    enum class DiscountType(val code: String) {
        /**
         * CASH's code "ETG" differs from its name; fromString matches codes, while parceling uses
         * names.
         */
        REG("REG"), CASH("ETG"), UNKNOWN("unknown");

        companion object {
            /**
             * Matching ignores case, so "etg" gives CASH; null, "CASH" or any other text gives
             * UNKNOWN.
             */
            fun fromString(code: String?): DiscountType = when (code?.uppercase()) {
                REG.code -> REG
                CASH.code -> CASH
                else -> UNKNOWN
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCodeItem) return false

        if (code != other.code) return false
        if (renderString != other.renderString) return false
        if (isVoucher != other.isVoucher) return false
        if (isCashVoucher != other.isCashVoucher) return false
        if (showDescription != other.showDescription) return false
        if (specialCondition != other.specialCondition) return false
        if (type != other.type) return false
        if (valueCents != other.valueCents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + renderString.hashCode()
        result = 31 * result + (if (isVoucher) 1 else 0)
        result = 31 * result + (if (isCashVoucher) 1 else 0)
        result = 31 * result + (if (showDescription) 1 else 0)
        // Kotlin's nullable hashCode gives 0 for a null specialCondition, so hashing never throws.
        result = 31 * result + specialCondition.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + valueCents.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoCodeItem(code=$code, renderString=$renderString, isVoucher=$isVoucher, isCashVoucher=$isCashVoucher, showDescription=$showDescription, specialCondition=$specialCondition, type=$type, valueCents=$valueCents)"
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0 ints and come back true for any nonzero value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(renderString)
        out.writeInt(if (isVoucher) 1 else 0)
        out.writeInt(if (isCashVoucher) 1 else 0)
        out.writeInt(if (showDescription) 1 else 0)
        out.writeString(specialCondition)
        // The enum name, not its code, is written so that valueOf can restore it.
        out.writeString(type.name)
        out.writeInt(valueCents)
    }

    class PromoCodeItemCreator : Parcelable.Creator<PromoCodeItem> {
        override fun createFromParcel(parcel: Parcel): PromoCodeItem {
            // The !! calls mean a parcel holding a null code, renderString or type name fails
            // here.
            return PromoCodeItem(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    PromoCodeItem.DiscountType.valueOf(parcel.readString()!!),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PromoCodeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeItem> = PromoCodeItemCreator()

    }
}
