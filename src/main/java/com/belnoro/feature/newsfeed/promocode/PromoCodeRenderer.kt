/*
 * Single redraw callback for the promo code screen, implemented by PromoCodeView.
 */
package com.belnoro.feature.newsfeed.promocode

interface PromoCodeRenderer {
    fun render()
}
