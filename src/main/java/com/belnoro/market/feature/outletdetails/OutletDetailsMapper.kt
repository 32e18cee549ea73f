/*
 * Converts outlet DTOs into OutletDetailsItem values. Operating hours are formatted through the
 * resource provider, and distance is computed from an optional location.
 */
package com.belnoro.market.feature.outletdetails

import android.location.Location
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.deal.distanceToOutlet
import com.belnoro.market.model.api.OperationHoursItem
import com.belnoro.market.model.api.OutletDTO

fun toItem(dto: OutletDTO, resourceService: ResourceProvider, location: Location?): OutletDetailsItem {
    return OutletDetailsItem(
        id = dto.id,
        name = dto.name,
        operatingHoursPair = dto.operationHours?.all?.let { it.start to it.end },
        operatingHoursText = dto.operationHours?.let { formatOperatingHours(it, resourceService) },
        address = dto.address,
        // fallback coordinates used when the outlet has none
        lat = dto.lat ?: 1.28674,
        lon = dto.lon ?: 103.852,
        distance = dto.distanceToOutlet(location)
    )
}

fun toItems(list: List<OutletDTO>?, resourceService: ResourceProvider, location: Location?): List<OutletDetailsItem> {
    // A null list yields an empty list, not null.
    return list?.asSequence()?.map { toItem(it, resourceService, location) }?.toList() ?: emptyList()
}

private fun formatOperatingHours(item: OperationHoursItem, resourceService: ResourceProvider): String {
    // When all is present, its start and end fill the formatted string. Otherwise the fallback
    // text is used.
    return item.all?.let { resourceService.getFormattedString(MarketStrings.outlet_operating_hours, it.start, it.end) }
        ?: resourceService.getString(MarketStrings.outlet_operating_hours_fallback)
}
