/*
 * Loads the rating summary for one restaurant. The init block injects the service before any
 * request can run. Each read of ratingItems enqueues a request and returns the shared ratings
 * LiveData. On success the DTO is copied into a RatingItem and stored there; on failure only the
 * response type is stored in errors.
 */
package com.belnoro.feature.restaurant.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.feature.BelnoroApplication
import com.belnoro.model.api.RatingDTO
import com.belnoro.service.restaurant.RestaurantsAPI
import javax.inject.Inject

class RatingRepositoryImpl(private val restaurantId: Long) : RatingRepository {


    @Inject
    lateinit var service: RestaurantsAPI


    private val ratings = MutableLiveData<RatingItem>()
    private val errors = MutableLiveData<ResponseType>()
    private val errorMessage = MutableLiveData<String>()


    init {
        BelnoroApplication.applicationComponent.inject(this)
    }


    private fun callService(): LiveData<RatingItem> {
        service.getRestaurantRatings(restaurantId).enqueueWithProcessing({
            // The response body must be non-null; a null body throws NullPointerException here.
            toRatingItem(it!!)
        }, {
            ratings.value = it
        }, fail = ::requestError)
        return ratings
    }


    /**
     * Copies each DTO field unchanged, and null fields stay null.
     */
    private fun toRatingItem(it: RatingDTO): RatingItem {
        RatingItem(
            it.oneStar,
            it.twoStar,
            it.threeStar,
            it.fourStar,
            it.fiveStar,
            it.totalCount,
            it.averageRating
        ).let { item ->
            return item
        }
    }


    private fun requestError(error: ErrorResponse) {
        // Only the response type reaches observers through ratingErrors.
        errors.value = error.responseType
        errorMessage.value = error.throwable?.cause?.message
    }


    /**
     * Every read sends a new request.
     */
    override val ratingItems: LiveData<RatingItem>
        get() = callService()
    override val ratingErrors: LiveData<ResponseType>
        get() = errors
}
