/*
 * Declares shared region state: the selected id, the list, the selected region's info and the
 * current region.
 */
package com.evlebex.belnoro.repository.region

interface RegionManager {
    var currentRegionId: Long?

    var regionList: List<Region>?
    var currentRegionInfoRes: RegionInfoRes?

    val currentRegion: Region?
}
