package com.belnoro.market.feature.outletdetails.maptracking

import com.belnoro.core.analytics.AnalyticsTracker2

/**
 * Sends screen-view events tagged with mapKey, so a key of 42 gives "Map: 42" or "Map List: 42".
 */
internal class MapTrackerImpl(
    private val logger: AnalyticsTracker2,
    private val mapKey: Long
) : MapTracker {

    override fun trackMap() {
        logger.trackScreen("Map: $mapKey")
    }

    override fun trackMapList() {
        logger.trackScreen("Map List: $mapKey")
    }
}
