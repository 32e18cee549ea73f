/*
 * Holds a branch response's time zone and recent products.
 */
package com.evlebex.belnoro.data

import com.evlebex.belnoro.repository.region.Product
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * Data-class equality and toString skip the inherited paging fields.
 */
data class GetBranchData(
        @SerializedName("timezone") val timeZone: TimeZone?,
        @SerializedName("recent") val recent: List<Product>?
) : ListData<Product>()
