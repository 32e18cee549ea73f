/*
 * A process-wide singleton holding the last product type string, which stays null until
 * updateProductType first sets it.
 */
package com.belnoro.feature.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
object ProductTypesDataHolder : Parcelable{
    var productType : String? = null
        private set

    fun updateProductType(productType: String) {
        this.productType = productType
    }
}
