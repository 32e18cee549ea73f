package com.belnoro.feature.restaurant.detail2

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantDetailBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.di.restaurant.RestaurantComponent
import com.belnoro.feature.restaurant.RestaurantViewModel
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics

class RestaurantDetailBinder(private val activity: AppCompatActivity, private val binding: RestaurantDetailBinding, component: RestaurantComponent) : LifecycleBinder {

    class DetailViewModelFactory(private val component: RestaurantComponent) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getFavouritesRestaurantRepository() as T
        }
    }

    private val toolbar: RestaurantToolbar = RestaurantToolbar(activity, binding)
    /**
     * The lambda reads viewModel only when called, after construction, and ignores its Boolean
     * argument.
     */
    private val actions = RestaurantDetailActions(activity) { viewModel.updateFavourite() }
    private val restaurantViewModel: RestaurantViewModel
    private val tracker: RestaurantAnalytics

    val viewModel: RestaurantDetailViewModel =
            ViewModelProvider(activity, DetailViewModelFactory(component))
                    .get(RestaurantDetailViewModel::class.java)

    init {
        // Uses the default activity-scoped provider, so it shares the RestaurantViewModel instance
        // with other users in this activity.
        this.restaurantViewModel = ViewModelProvider(activity).get(RestaurantViewModel::class.java)
        this.tracker = component.getRestaurantDetailTracker()
        // Lets the layout's binding expressions read this view model.
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {

        // Each emission opens a share chooser; a null value throws at the !! operator.
        viewModel.restaurantDetail.observe(owner, Observer { actions.shareRestaurant(it!!) })
        viewModel.loginRequired.observe(owner, Observer { actions.showFavouritePrompt() })
        viewModel.isFavourite.observe(owner, Observer { viewModel.setFavourite(it) })
        // Click events are forwarded as the shared loading state.
        viewModel.favouriteClickEvent.observe(owner, Observer { restaurantViewModel.loadingState.setValue(it) })
        viewModel.authRequiredEvent.observe(owner, Observer { actions.showRemoveFavouriteDialog() })
        viewModel.favouriteFlag.observe(owner, Observer { onDismissed() })
        // Null share events are dropped before tracking.
        viewModel.shareEvent.filterNotNull().observe(owner, Observer { tracker.trackFavourite(it) })
    }

    fun inflateMenu(menu: Menu?) {
        toolbar.setMenu(menu)
    }

    fun close() {
        actions.finishActivity()
    }

    private fun onDismissed() {

    }
}
