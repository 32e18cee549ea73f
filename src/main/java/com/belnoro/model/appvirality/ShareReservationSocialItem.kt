/*
 * Builds a share target from an action name and URL, with appToOpen null whenever getAppDomain has
 * no package for that action.
 */
package com.belnoro.model.appvirality

data class ShareReservationSocialItem(
        val appToOpen: String?,
        val shareUrl: String
)

fun convertToShareReservationItem(socialActionName: String, shareUrl: String) =
        ShareReservationSocialItem(getAppDomain(socialActionName), shareUrl)
