/*
 * Carries the details of one deal between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel emits the fields in constructor order. DealDetailItemCreator reads
 * them back in that same order, straight into the constructor's positional arguments, so the two
 * sequences must change together. Nested RedeemRulesItem and DealOutletsItem values are written
 * inline and read back through their CREATOR objects. The city goes through writeParcelable and
 * readParcelable, and enum values travel as their names.
 */
package com.belnoro.market.feature.deal

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.model.api.City
import com.belnoro.market.feature.deal.model.DealOutletsItem
import com.belnoro.market.model.api.DealStatus

/**
 * Every property is nullable, and the defaults let callers build partial items, with isCopy
 * defaulting to false and dealType to UNKNOWN rather than null.
 */
data class DealDetailItem(
    val id: Long?,
    val merchantId: Long? = null,
    val merchantName: String? = null,
    val currencySymbol: String? = null,
    val dealName: String? = null,
    val description: String? = null,
    val panelImage: String? = null,
    val listImage: String? = null,
    val city: City? = null,
    val status: DealStatus? = null,
    val originalPrice: String? = null,
    val discountedPrice: String? = null,
    val discount: String? = null,
    val redeemRules: RedeemRulesItem? = null,
    val outlets: List<DealOutletsItem?>? = null,
    val whatYouGet: String? = null,
    val finePrint: String? = null,
    val redemptionInstructions: String? = null,
    val remainAmount: Int? = null,
    val logo: String? = null,
    val validOnDate: String? = null,
    val isCopy: Boolean? = false,
    val outletCount: Int? = null,
    val deeplinkUrl: String? = null,
    val dealRedemptionDescription: String? = null,
    val dealType: DealValidity? = DealValidity.UNKNOWN
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealDetailItem> = DealDetailItemCreator()
    }

    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values that are not strings or parcelables are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, id 42 becomes an int 1 followed by the long 42, while a null id writes a
        // single 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }

        if (merchantId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(merchantId)
        }

        out.writeString(merchantName)

        out.writeString(currencySymbol)

        out.writeString(dealName)

        out.writeString(description)

        out.writeString(panelImage)

        out.writeString(listImage)

        // Deal city
        out.writeParcelable(city, flags)

        // The status is stored by its enum name, so the reader's DealStatus.valueOf throws if that
        // name no longer matches a constant.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }

        out.writeString(originalPrice)

        out.writeString(discountedPrice)

        out.writeString(discount)

        // RedeemRulesItem is written inline rather than through writeParcelable, so no class name
        // is stored and the reader must call RedeemRulesItem.CREATOR directly at this exact
        // position.
        if (redeemRules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            redeemRules.writeToParcel(out, flags)
        }

        // The layout is a presence flag, the element count, then a flag per element because the
        // list may hold nulls; for example [a, null] writes 1, 2, 1, a's fields, 0.
        if (outlets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outlets.size)
            outlets.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }

        out.writeString(whatYouGet)
        out.writeString(finePrint)
        out.writeString(redemptionInstructions)

        if (remainAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainAmount)
        }

        out.writeString(logo)
        out.writeString(validOnDate)

        // Parcel has no nullable boolean, so isCopy uses two ints: the presence flag, then 1 for
        // true or 0 for false.
        if (isCopy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCopy) 1 else 0)
        }

        // int outletCount
        if (outletCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outletCount)
        }

        // string deeplinkUrl
        out.writeString(deeplinkUrl)

        out.writeString(dealRedemptionDescription)
        // dealType ends the layout, so any field added must be written and read at the same
        // position in both methods.
        if (dealType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(dealType.name)
        }
    }

    /**
     * Each if-expression consumes the presence flag first and reads the value only when that flag
     * is not 0.
     */
    class DealDetailItemCreator : Parcelable.Creator<DealDetailItem> {
        override fun createFromParcel(parcel: Parcel): DealDetailItem {
            return DealDetailItem(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // Deal city
                parcel.readParcelable(DealDetailItem::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The !! fails only on a null string, which writeToParcel does not produce for
                    // a present status.
                    DealStatus.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RedeemRulesItem.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is pre-sized with the written count, and each element again starts
                    // with its own presence flag.
                    val size = parcel.readInt()
                    val list = ArrayList<DealOutletsItem?>(size)
                    for (index in 0 until size) {
                        val item = if (parcel.readInt() == 0) {
                            null
                        } else {
                            DealOutletsItem.CREATOR.createFromParcel(parcel)
                        }
                        list.add(item)
                    }

                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero second int is read as true, matching the 1 or 0 written for
                    // isCopy.
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DealValidity.valueOf(parcel.readString()!!)
                }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<DealDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
