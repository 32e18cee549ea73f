/*
 * Gives rating data and rating failure types as LiveData streams.
 */
package com.belnoro.feature.restaurant.feedback

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ResponseType

interface RatingRepository {
    val ratingItems: LiveData<RatingItem>
    val ratingErrors: LiveData<ResponseType>
}
