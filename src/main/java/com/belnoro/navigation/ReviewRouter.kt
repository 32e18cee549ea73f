/*
 * Navigation arguments for the review screen, both parcelable and serializable. Review is keyed by
 * pid and name. It can optionally carry a ReviewListEventProperty, which holds event-tracking
 * fields about where the review list was opened from.
 */
package com.belnoro.navigation

import android.os.Parcelable
import com.evlebex.belnoro.tracking.communal.EventSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

sealed class ReviewRouter {
    /**
     * tagId and reviewId default to -1, so a caller may pass only pid and name.
     */
    @Serializable
    @Parcelize
    data class Review(
        val pid: Long,
        val name: String,
        val reviewListEventProperty: ReviewListEventProperty? = null,
        val tagId: Long = -1,
        val reviewId: Long = -1,
    ) : Parcelable

    /**
     * Every field is nullable and defaults to null, so any subset of the properties can be filled.
     */
    @Serializable
    @Parcelize
    data class ReviewListEventProperty(
        val source: EventSource? = null,
        val bid: Long? = null,
        val area: String? = null,
        val categoryId: Long? = null,
        val categoryName: String? = null,
        val price: Int? = null,
        val tagsId: List<Long>? = null,
        val tagsName: List<String>? = null,
        val branchRegionId: Long? = null,
        val branchRegionName: String? = null
    ) : Parcelable
}
