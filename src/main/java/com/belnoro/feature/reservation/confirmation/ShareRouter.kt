/*
 * Receives the share bottom sheet's actions: sharing a social item or opening a link string.
 */
package com.belnoro.feature.reservation.confirmation

import com.belnoro.model.appvirality.ShareReservationSocialItem

interface ShareRouter {
    fun shareSocialItem(item: ShareReservationSocialItem)
    fun openShareLink(link: String)
}
