/*
 * Serves as the base for handlers that need individual path segments, exposing the second and
 * third as nullable values that subclasses may override.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import com.belnoro.core.analytics.AnalyticsTracker2

abstract class PathDeeplink(type: String, tracker: AnalyticsTracker2) : DeepLinkHandler(type, tracker) {

    open val secondSegment: String?
        get() = if (uri.pathSegments.size > 1) uri.pathSegments[1] else null

    open val thirdSegment: String?
        get() = if (uri.pathSegments.size > 2) uri.pathSegments[2] else null
}
