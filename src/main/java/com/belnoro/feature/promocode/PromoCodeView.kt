/*
 * Marker interface with no members; PromoCodeToolbarBinder implements it.
 */
package com.belnoro.feature.promocode

interface PromoCodeView
