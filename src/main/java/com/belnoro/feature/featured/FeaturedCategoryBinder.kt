/*
 * Wires FeaturedViewModel's LiveData streams to the view and the navigator for as long as a given
 * lifecycle owner is active. The constructor hands both view models to the data binding, and
 * bindTo registers the observers. Those observers send the accent color to icon tinting,
 * visibility flags to the menu items, view-mode events to the router, and search results back into
 * the view model's status. bindMenu needs the inflated menu so the view can keep its items.
 */
package com.belnoro.feature.featured

import android.view.Menu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.FeaturedCategoryBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel

class FeaturedCategoryBinder(
    private val binding: FeaturedCategoryBinding,
    val viewModel: FeaturedViewModel,
    val shareViewModel: CategoryDetailShareViewModel,
    val view: FeaturedCategoryView,
    val router: FeaturedNavigator
) : LifecycleBinder {

    init {
        binding.apply {
            setFeaturedViewModel(viewModel)
            setCategoryViewModel(shareViewModel)
        }
    }

    /**
     * The view stores the menu items before the view mode is toggled, so any visibility change
     * that follows has items to act on instead of null references.
     */
    fun bindMenu(menu: Menu?) {
        view.bindMenuItems(menu)
        viewModel.toggleViewMode()
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.let {
            it.accentColor.observe(owner, Observer {
                view.tintIcons(it)
            })

            it.mapVisible.observe(owner, Observer {
                it?.let { view.setListVisible(it) }
            })

            it.listVisible.observe(owner, Observer {
                it?.let { view.setMapVisible(it) }
            })

            it.categoryDetail.observe(owner, Observer { navigateBack() })

            it.menuItemEvent.observe(owner, Observer {
                // The pair's first and second values become the router arguments; the !! throws if
                // a null event is posted, and the shared loading flag is cleared only after
                // routing.
                router.onViewModeSelected(it!!.first, it.second)
                shareViewModel.loading.set(false)
            })

            it.scrollToTopEvent.observe(owner, Observer {
                router.collapseAppBar()
            })

            it.observeSearchResults().observe(owner, Observer {
                // A null search result passes a null responseType into updateStatus rather than
                // skipping the call.
                viewModel.updateStatus(it?.responseType)
            })

            it.restaurantsLoaded.observe(owner, Observer { navigateBack() })
        }
    }

    private fun navigateBack() {
    }

}
