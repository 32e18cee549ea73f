package com.belnoro.feature.restaurant.about.map

import android.content.Context
import com.belnoro.feature.restaurant.map.RestaurantMapActivity
import com.belnoro.feature.restaurant.map.RestaurantMapData

/**
 * Holds the given context. MapBinder passes the fragment's context on first use.
 */
class ContextMapNavigator(private val context: Context) : MapNavigator {

    override fun showMap(mapData: RestaurantMapData) {
        RestaurantMapActivity.newIntent(context, mapData)
    }
}
