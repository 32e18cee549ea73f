package com.evlebex.belnoro.data

import com.evlebex.belnoro.repository.region.Product
import java.util.TimeZone
import xa.c_2

/**
 * equals, hashCode, toString and copy cover only timeZone and recent; the inherited list,
 * totalCount and nextPageToken are ignored by them.
 */
data class GetBranchData(
        @c_2("timezone") val timeZone: TimeZone?,
        @c_2("recent") val recent: List<Product>?
) : ListData<Product>()
