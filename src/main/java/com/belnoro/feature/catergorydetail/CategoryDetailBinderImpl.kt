/*
 * Connects the category detail view models to the screen's layout, menu view and navigation.
 * Construction stores both view models in the binding and sets up click handling. bindTo then
 * subscribes to view-model and repository streams, sending events to the menu view, the router or
 * back into the view models. Activity results go to the view model, and menu creation binds the
 * menu before asking for a view-mode update.
 */
package com.belnoro.feature.catergorydetail

import android.content.Intent
import android.view.Menu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.observe
import com.belnoro.binding.CategoryDetailBinding
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository
import com.belnoro.feature.restaurantlist.big.RestaurantListViewModel
import extensions.lifecycle.flow.observe
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class CategoryDetailBinderImpl(
    private val binding: CategoryDetailBinding,
    private val repository: CategoryRestaurantListRepository,
    val viewModel: CategoryDetailViewModel,
    val shareViewModel: CategoryDetailShareViewModel,
    private val restaurantListViewModel: RestaurantListViewModel,
    val view: CategoryMenuView,
    val router: CategoryDetailNavigation
) : CategoryDetailBinder {
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onFilterActivityResult(requestCode, resultCode, data)
    }

    override fun createOptionsMenu(menu: Menu) {
        view.bindMenu(menu)
        viewModel.updateViewMode()
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.toolbarColor.observe(owner) { view.tintIcons(it) }
        // The observers cross over: mapVisible drives the list menu item and listVisible drives
        // the map menu item, and null values are ignored.
        viewModel.mapVisible.observe(owner, Observer { if (it != null) view.setMenuListVisible(it) })
        viewModel.listVisible.observe(owner, Observer {
            if (it != null) view.setMenuMapVisible(it)
        })

        viewModel.sortChangeEvent.observe(owner) { dismiss() }
        viewModel.sortFilter.observe(owner) { dismiss() }
        viewModel.categoryInfo.observe(owner) { dismiss() }
        viewModel.menuItemSelected.observe(owner, Observer {
            // Expects a non-null pair, whose two parts go to the router, and then clears the
            // favorite and loading flags.
            router.onMenuItemSelected(it!!.first, it.second)
            viewModel.favorite.set(false)
            shareViewModel.loading.set(false)
        })

        viewModel.resetEvent.observe(owner, Observer { router.collapseAppBar() })
        // Scroll positions from the restaurant list view model are copied into this screen's view
        // model.
        restaurantListViewModel.scrollEvents.observe(owner,
            Observer { viewModel.scrollPosition.value = it })
        viewModel.listScrollEvent.observe(owner, Observer {
            dismiss()
        })

        viewModel.filterEvent.observe(owner, Observer {
            router.openFilter(it.first, it.second)
            shareViewModel.resetLoading(true)
        })

        // A null error state passes a null response type to the empty-view update.
        viewModel.errorData.observe(owner) { sortState ->
            viewModel.updateEmptyVisibility(sortState?.responseType)
        }

        viewModel.restaurantListUpdated.observe(owner, Observer {
            dismiss()
        })

        // drop(1) skips the first value emitted, usually the one the LiveData already holds when
        // collection starts, and distinctUntilChanged ignores repeats, so only later changes
        // reapply the sort.
        owner.observe(repository.sortOptionData.asFlow().drop(1).distinctUntilChanged()) {
            viewModel.applySortType(it.first)
        }
    }

    /**
     * Runs at construction, before bindTo, so the layout has both view models and click handling
     * from the start.
     */
    init {
        binding.setCategoryViewModel(viewModel)
        binding.setDetailViewModel(shareViewModel)
        viewModel.bindClickListeners()
        // Each non-null loading value is handed to the view model to decide whether loading is
        // reset.
        shareViewModel.loading.observeNotNull {
            viewModel.resetLoadingIfNeeded(it)
        }
    }

    private fun dismiss() {}
}
