/*
 * Combines region, locale, currency, search, feature-config and review preference contracts into
 * one interface and adds app-wide flags and identifiers.
 */
package com.evlebex.belnoro.repository

import com.evlebex.belnoro.repository.flag.FeatureConfig
import com.evlebex.belnoro.repository.order.ReviewPrefManager
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.repository.search.SearchPrefManager

interface StaticPrefManager : RegionManager, LocaleManager, CurrencyManager, SearchPrefManager,
    FeatureConfig,
    ReviewPrefManager {
    /**
     * Redeclares an inherited member, and implementers only need to supply a getter.
     */
    override val enableRemoteLog: Boolean
    var showScalableImageHint: Boolean
    var skipVersion: String?
    var firstTimeBooking: Boolean
    var seenSearchTutorial: Boolean
    var hasRequestedPermission: Boolean
    var deviceId: String?
    var lokaliseLatestUpdateTimestamp: Long
}
