package com.belnoro.market.feature.outletdetails.maptracking

/**
 * Reports screen views for the map and the map list.
 */
interface MapTracker {
    fun trackMap()
    fun trackMapList()
}
