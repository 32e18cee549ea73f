/*
 * Bundles a deal with a chosen date and passes both through a Parcel. The deal writes itself
 * inline and is rebuilt by DealDetailItem.CREATOR. The date follows as a serialized Joda DateTime,
 * read back in the same order.
 */
package com.belnoro.market.feature.deal.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.belnoro.market.feature.deal.DealDetailItem
import org.joda.time.DateTime

@Keep
data class SelectedDeal(
    val deal: DealDetailItem,
    val date: DateTime
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        deal.writeToParcel(this, flags)
        // The date goes after the deal's bytes, so it can only be read once the deal has been
        // fully consumed.
        writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedDeal> = SelectedDealCreator()
    }

    class SelectedDealCreator : Parcelable.Creator<SelectedDeal> {
        override fun createFromParcel(source: Parcel): SelectedDeal {
            return SelectedDeal(
                DealDetailItem.CREATOR.createFromParcel(source),
                source.readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SelectedDeal?>(size)
    }
}
