/*
 * Loads the feedback list for one restaurant and exposes it as LiveData. The init block injects
 * the service and resource fields from the application component, so they are ready once
 * construction ends. Each read of feedbackItems and each retry call enqueues a new request. On
 * success the DTO list is mapped to FeedbackItem values with relative time text and stored in
 * feedbackList, the same object that data returns. On failure the error goes to errors.
 */
package com.belnoro.feature.restaurant.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.datetime.formatTimeAgo
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.BelnoroApplication
import com.belnoro.model.api.FeedbackDTO
import com.belnoro.service.restaurant.RestaurantsAPI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class FeedbackListRepositoryImpl(
    private val restaurantId: Long
) : FeedbackListSource {


    @Inject
    lateinit var service: RestaurantsAPI


    @Inject
    lateinit var resourceService: ResourceProvider


    private val feedbackList = MutableLiveData<List<FeedbackItem>>()
    private val errors = MutableLiveData<ErrorResponse>()
    private val errorMessage = MutableLiveData<String>()


    init {
        BelnoroApplication.applicationComponent.inject(this)
    }


    private fun callService(): LiveData<List<FeedbackItem>> {
        service.getRestaurantFeedback(restaurantId).enqueueWithProcessing({
            // The response body must be non-null; a null body throws NullPointerException here.
            mapFeedbackList(it!!)
        }, {
            feedbackList.value = it
        }, fail = ::requestError)


        return feedbackList
    }


    private fun mapFeedbackList(list: List<FeedbackDTO>): List<FeedbackItem> {
        return list.map {
            FeedbackItem(
                it.customerName,
                it.date?.let { date ->
                    date.formatTimeAgo(resourceService.context)
                },
                it.rating,
                it.comment
            )
        }
    }


    private fun requestError(error: ErrorResponse) {
        errors.value = error
        // Holds the message of the throwable's cause, or null when either one is missing.
        errorMessage.value = error.throwable?.cause?.message
    }


    override val data: LiveData<List<FeedbackItem>>
        get() = feedbackList


    override val error: LiveData<ErrorResponse>
        get() = errors


    /**
     * Each read starts a new request, so two reads send two calls, and both update the same
     * LiveData.
     */
    override val feedbackItems: LiveData<List<FeedbackItem>>
        get() = callService()


    /**
     * Re-sends the request; the result arrives in the LiveData that observers of data or
     * feedbackItems already hold.
     */
    override fun retry(scope: CoroutineScope?) {
        callService()
    }
}
