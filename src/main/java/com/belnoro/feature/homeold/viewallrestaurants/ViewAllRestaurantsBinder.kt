/*
 * Attaches the view model to the layout binding at construction, then forwards each listLiveData
 * value to the view's render once bindTo supplies a lifecycle owner.
 */
package com.belnoro.feature.homeold.viewallrestaurants

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.ViewAllRestaurantsBinding
import com.belnoro.core.common.LifecycleBinder

class ViewAllRestaurantsBinder(
    private val binding: ViewAllRestaurantsBinding,
    val viewModel: RestaurantListViewModel,
    private val activity: ViewAllRestaurantsActivity,
    val view: RestaurantListView
) : LifecycleBinder {

    init {
        binding.setViewModel(viewModel)


    }

    override fun bindTo(owner: LifecycleOwner) {
        // LiveData observation follows the owner's lifecycle, so renders stop once it is
        // destroyed.
        viewModel.listLiveData.observe(owner) {
            view.render(Pair(it.first, it.second))

        }
    }
}
