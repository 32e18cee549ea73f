/*
 * Passes the fixed "em" key and the tracker to PathDeeplink for the market's handlers.
 */
package com.belnoro.market.deeplink

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.handlers.PathDeeplink

abstract class BaseDeepLinkHandler(tracker: AnalyticsTracker2) : PathDeeplink("em", tracker)
