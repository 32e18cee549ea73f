/*
 * Connects the feedback screen to a FeedbackViewModel that a private factory builds with rating
 * and feedback-list repositories for one restaurant id. The view model is set on the binding at
 * construction, and its repository is exposed as feedbackList. bindTo forwards feedback items to a
 * lazily created FeedbackListView and routes rating and error emissions to reset.
 */
package com.belnoro.feature.restaurant.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantBinding
import com.belnoro.core.common.LifecycleBinder

class FeedbackBinder(
        fragment: Fragment,
	binding: RestaurantBinding,
	restaurantId: Long
) : LifecycleBinder {

	private val viewModel =  ViewModelProvider(
		fragment,
		FeedbackViewModelFactory(restaurantId)
	).get(FeedbackViewModel::class.java)

	/**
	 * Created on the first feedback emission, so the list view is not built until bindTo delivers
	 * data.
	 */
	private val adapterLazy = lazy { FeedbackListView(binding) }

	init {
		binding.setViewModel(viewModel)
	}

	val feedbackList: FeedbackListSource = viewModel.feedbackRepository

	private val adapter
		get() = adapterLazy.value

	override fun bindTo(owner: LifecycleOwner) {
		viewModel.ratingItemLive.observe(owner, Observer { reset() })
		viewModel.feedbackItems.observe(owner, Observer { adapter.showFeedback(it) })
		viewModel.errors.observe(owner, Observer { reset() })
	}

	private fun reset() {

	}

        private class FeedbackViewModelFactory(private val restaurantId: Long): ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T: ViewModel> create(modelClass: Class<T>): T {
                        return FeedbackViewModel(
                                ratingRepository = RatingRepositoryImpl(restaurantId),
                                feedbackListRepository = FeedbackListRepositoryImpl(restaurantId)
                        ) as T
                }
        }
}
