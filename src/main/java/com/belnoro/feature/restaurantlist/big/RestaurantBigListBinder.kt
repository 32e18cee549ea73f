/*
 * Binds a large restaurant list screen to its view model for a fragment. Construction picks the
 * view model scope, builds a click handler and hands the view model to the data binding, while the
 * list view itself is built lazily on first use. bindTo asks the view model to refresh if needed,
 * then routes time slots, loading, pagination errors and selections to the view or click handler.
 * Scroll state passes through the view, either as a Parcelable or in a Bundle.
 */
package com.belnoro.feature.restaurantlist.big

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import com.belnoro.binding.RestaurantListBigBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.RecyclerStage
import com.belnoro.core.di.ComponentHolder
import com.belnoro.feature.restaurantlist.ItemClickListener
import com.belnoro.feature.restaurantlist.RestaurantListContract

class RestaurantBigListBinder(
    private val fragment: Fragment,
    val binding: RestaurantListBigBinding,
    repository: RestaurantListContract,
    activityScoped: Boolean?,
    limit: Int,
    restaurantSource: String
) : LifecycleBinder, LifecycleObserver, RecyclerStage {
    // Shares the view model with the activity when requested, otherwise scopes it to the fragment.
    private val viewModel: RestaurantListViewModel =
            if (activityScoped == true) {
                // With the activity as owner, every fragment in that activity that passes
                // activityScoped true gets the same view model, built by this anonymous factory
                // only the first time.
                ViewModelProvider(fragment.requireActivity(), object : androidx.lifecycle.ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                        RestaurantListViewModel(repository) as T
                }).get(RestaurantListViewModel::class.java)
            } else {
                ViewModelProvider(fragment, StageViewModelFactory(repository))
                        .get(RestaurantListViewModel::class.java)
            }

    /**
     * The view is created on first access, after the binding is set, using the limit passed in.
     */
    private val stageLazy = lazy { RestaurantListViewImpl(binding, limit) }
    private val stage: RestaurantListView by stageLazy
    private val adapter =
        RestaurantClickHandler(fragment, restaurantSource, ComponentHolder.appComponent.trackingHelper)

    init {

        binding.setViewModel(viewModel)
    }

    override fun bindTo(lifecycleOwner: LifecycleOwner) {
        // Runs before the observers are attached; LiveData still delivers its latest value to each
        // new observer once the owner is active.
        viewModel.refreshIfNeeded()
        with(viewModel) {
            timeslots.observe(lifecycleOwner, Observer { stage.showTimeslots(it) })
            // A selection goes first to the hosting activity if it implements ItemClickListener,
            // then to the click handler with the same two values.
            selectionEvents.observe(lifecycleOwner, Observer {
                (fragment.activity as? ItemClickListener)?.onItemClick(it.first, it.second)
                adapter.onRestaurantClicked(it.first, it.second)
            })
            // The loading flag must be non-null; a null value throws at the !! call.
            isLoading.observe(lifecycleOwner, Observer { stage.setLoadingVisible(it!!) })
            paginationError.observe(lifecycleOwner, Observer { stage.setEmptyVisible(it!!) })
            refreshResults.observe(lifecycleOwner, Observer { refresh() })
            locationUpdates.observe(lifecycleOwner, Observer { refresh() })
        }
    }

    override fun getParcelable(): Parcelable? {
        return (stage as RecyclerStage).getParcelable()
    }

    override fun setParcelable(parcelable: Parcelable?) {
        (stage as RecyclerStage).setParcelable(parcelable)
    }

    fun restoreState(savedInstanceState: Bundle?) {
        stage.restoreListState(savedInstanceState)
    }

    fun saveState(outState: Bundle) {
        stage.saveListState(outState)
    }

    private fun refresh() {}

    class StageViewModelFactory(
        private val repository: RestaurantListContract
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            RestaurantListViewModel(repository) as T
    }
}
