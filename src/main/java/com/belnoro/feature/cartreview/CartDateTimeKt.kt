package com.belnoro.feature.cartreview

import com.belnoro.R
import com.belnoro.core.common.datetime.dateTimePattern
import com.belnoro.core.resources.ResourceProvider

/** The date/time label shown on the cart: "now" text, or the formatted date and time. */
fun TakeawayRestaurantDetail.toDateTimePattern(resourceService: ResourceProvider): String =
    if (isNow) resourceService.getString(R.string.common_now) else dateAndTime.dateTimePattern()
