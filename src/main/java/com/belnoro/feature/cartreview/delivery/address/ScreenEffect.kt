/*
 * One-off effects for the address screen: Close and Dismissed, neither carrying data.
 */
package com.belnoro.feature.cartreview.delivery.address

sealed class ScreenEffect {
    object Close : ScreenEffect()
    object Dismissed : ScreenEffect()
}
