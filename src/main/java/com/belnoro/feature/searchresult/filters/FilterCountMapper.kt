/*
 * Maps a count DTO to the model, turning a null count or total into zero.
 */
package com.belnoro.feature.searchresult.filters

import com.belnoro.core.model.api.api.RestaurantsFilterCount
import com.belnoro.core.model.api.api.RestaurantsFilterCountDTO

fun RestaurantsFilterCountDTO.convertToRestaurantsFilterCount() =
    RestaurantsFilterCount(
        count ?: 0,
        totalCount ?: 0
    )
