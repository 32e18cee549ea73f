/*
 * Holds observable fields that the rating and feedback UI binds to. Through onEachValue it handles
 * each new rating item, feedback list and rating error by setting these fields. With the
 * repository implementations shown, reading ratingItems and feedbackItems here starts their
 * network requests.
 */
package com.belnoro.feature.restaurant.feedback

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.onEachValue

internal class FeedbackViewModel(
    ratingRepository: RatingRepository,
    feedbackListRepository: FeedbackListSource
) : ViewModel() {


    private val defaultValue = "0"
    val feedbackRepository = feedbackListRepository


    val emptyState: ObservableField<Boolean> = ObservableField(false)
    val totalCountText: ObservableField<String> = ObservableField(defaultValue)
    val averageRating: ObservableField<Float?> = ObservableField()
    val averageRatingText: ObservableField<String> = ObservableField("")
    val ratingItem = ObservableField<RatingItem?>()
    val reviewCountText: ObservableField<String> = ObservableField(defaultValue)


    /**
     * Reading ratingItems here starts the ratings request when RatingRepositoryImpl is used.
     */
    val ratingItemLive = ratingRepository.ratingItems.onEachValue {
        updateRating(it)
    }


    val feedbackItems = feedbackListRepository.feedbackItems.onEachValue {
        updateCounts(it)
    }


    val errors = ratingRepository.ratingErrors.onEachValue {
        resetRating()
    }


    // Falls back to a fixed rating when the ratings request fails.
    private fun resetRating() {
        // With average 4f, averageRatingText becomes "4.0"; totalCountText and reviewCountText
        // keep their current values.
        RatingItem(
            0,
            0,
            0,
            1,
            0,
            0,
            4f).let { rating ->
            ratingItem.set(rating)
            averageRating.set(rating.averageRating)
            averageRatingText.set("${rating.averageRating}")
        }
    }


    private fun updateCounts(items: List<FeedbackItem>?) {
        // A null list counts as 0.
        val count = items?.size ?: 0
        reviewCountText.set("$count")
        // True only for a non-null empty list; for null, the comparison null == 0 gives false.
        emptyState.set(items?.size == 0)
    }


    private fun updateRating(item: RatingItem?) {
        ratingItem.set(item)
        totalCountText.set("${item?.totalCount ?: 0}")
        // A null item or a null average shows "-"; 4.5f shows "4.5".
        averageRatingText.set("${item?.averageRating ?: "-"}")
        averageRating.set(item?.averageRating)
    }
}
