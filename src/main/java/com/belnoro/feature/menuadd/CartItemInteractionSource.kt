/*
 * Parcelable record of the screen an item interaction started on, carrying that screen's analytics
 * bundle so it can travel in fragment arguments.
 */
package com.belnoro.feature.menuadd

import android.os.Parcelable
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import kotlinx.android.parcel.Parcelize

/**
 * Represents which screen the interaction is coming from.
 */
sealed class CartItemInteractionSource: Parcelable {
    @Parcelize
    data class Menu(val bundle: AnalyticsEvent.RestomenuBundle): CartItemInteractionSource()
    @Parcelize
    data class CartReview(val bundle: AnalyticsEvent.MycartBundle): CartItemInteractionSource()
}
