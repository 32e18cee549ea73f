/*
 * Wires the favourites screen together. It gets or creates a FavoritesViewModel scoped to the
 * fragment and hands it to the layout binding, a list binder and a remove controller. bindTo must
 * be called with a lifecycle owner before anything appears. It observes favourites for the list,
 * clicks for navigation, selection back into the view model, and removal requests for the
 * confirmation dialog. The controller's keep and remove answers come back through setUndoPending
 * and setRemovePending.
 */
package com.belnoro.feature.favorites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.CoordinatorRecyclerBinding
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.feature.BelnoroApplication

class FavouritesBinder(
    fragment: Fragment,
    private val binding: CoordinatorRecyclerBinding,
    val repository: FavoritesRepository
) : LifecycleBinder {

    private val profileRepository: PreferenceRepository = BelnoroApplication.applicationComponent.preferenceRepository
    /**
     * The factory runs only when the fragment has no FavoritesViewModel yet; otherwise the
     * existing instance and its repository are reused.
     */
    private val viewModel: FavoritesViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FavoritesViewModel(repository, profileRepository) as T
        }
    }).get(FavoritesViewModel::class.java)
    private val listBinder = FavouriteListBinder(binding, viewModel)
    private var removeController: FavouriteRemoveController

    init {
        binding.setViewModel(viewModel)

        // requireActivity throws if the fragment is not attached, so this binder must be built
        // while the fragment has an activity.
        val fragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        removeController = FavouriteRemoveController(
            fragment.activity,
            fragment,
            fragmentManager,
            ::setUndoPending,
            ::setRemovePending,
            ComponentHolder.appComponent.trackingHelper
        )
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.favourites.filterNotNull().observe(owner, Observer {
            listBinder.showFavourites(it)
        })

        viewModel.location.observe(owner, Observer {
            onLocationChanged()
        })

        viewModel.restaurantClicks.observe(owner, Observer {
            removeController.openRestaurantDetail(it.first.restaurantId, it.second)
        })

        viewModel.timeSlotClicks.observe(owner, Observer {
            removeController.openRestaurantDetail(it?.first?.restaurantId, it.second)
        })

        viewModel.restaurantSelected.observe(owner, Observer {
            viewModel.selectRestaurant(it)
        })

        // Each removal request opens a new dialog; the request's value itself is ignored.
        viewModel.removeRequests.observe(owner, Observer {
            removeController.showRemoveDialog()
        })
    }

    private fun setRemovePending(value: Boolean?) {
        viewModel.setRemovePending(value)
    }

    private fun setUndoPending(value: Boolean?) {
        viewModel.setUndoPending(value)
    }

    // Location updates need no handling here.
    private fun onLocationChanged() {}
}
