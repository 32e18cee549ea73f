/*
 * Wires the filter list screen for an activity. It inflates the data-binding layout, reads the
 * preselected items from the launching intent, creates the activity-scoped cuisine view model, and
 * builds the view and the screen binder. Item clicks flow from the view through
 * CuisineItemClickHandler into the view model's itemSelected.
 */
package com.belnoro.feature.searchresult.filters.list

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.FilterListBinding
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.searchresult.filters.list.injection.FilterListCuisineRepositoryImpl

abstract class FilterListFactory {
    companion object {


        @JvmStatic
        fun inflateBinding(activity: AppCompatActivity): FilterListBinding {
            return DataBindingUtil.setContentView(activity, R.layout.activity_filter_cuisine_list)
        }

        @JvmStatic
        fun getSelectedItems(activity: AppCompatActivity): ArrayList<FilterListItem>? {
            // Returns null when the intent carries no extra under this key.
            return activity.intent.getParcelableArrayListExtra("com.belnoro.feature.filter.list.SELECTED_ITEMS")
        }


        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            filterListCuisineRepository: FilterListCuisineRepositoryImpl,
            resourceService: ResourceProvider
        ): FilterCuisineListViewModel {
            // ViewModelProvider keeps one instance per activity, so the factory runs only on first
            // creation and later calls reuse the same view model.
            return ViewModelProvider(
                activity,
                CuisineViewModelFactory(filterListCuisineRepository, resourceService)
            ).get(FilterCuisineListViewModel::class.java)
        }

        @JvmStatic
        fun createView(
            activity: AppCompatActivity,
            binding: FilterListBinding,
            viewModel: FilterCuisineListViewModel
        ): FilterListView {
            return FilterListViewImpl(activity, binding, CuisineItemClickHandler(viewModel))
        }

        @JvmStatic
        fun createAdapter(
            activity: AppCompatActivity,
            binding: FilterListBinding,
            binder: FilterListBinder
        ): ScreenBinder<List<FilterListItem>> {
            // Connects the binding's partialState to the binder's filterState for this activity.
            return ScreenBinder(
                activity,
                binding.partialState,
                binder.filterState
            )
        }

        class CuisineViewModelFactory(
            private val filterListCuisineRepository: FilterListCuisineRepositoryImpl,
            private val resourceService: ResourceProvider
        ) : ViewModelProvider.NewInstanceFactory() {

            /**
             * Ignores modelClass and always builds FilterCuisineListViewModel, so the unchecked
             * cast holds only when that class is requested.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FilterCuisineListViewModel(
                    filterListCuisineRepository,
                    resourceService
                ) as T
            }
        }

        /**
         * Implements the function type so it can be passed directly as the click listener of
         * FilterListViewImpl.
         */
        class CuisineItemClickHandler(private val viewModel: FilterCuisineListViewModel) :
            (FilterListItem) -> Unit {

            override fun invoke(item: FilterListItem) {
                onItemClick(item)
            }

            private fun onItemClick(item: FilterListItem) {
                // Setting itemSelected feeds the view model's mediator, which toggles the item in
                // the repository.
                viewModel.itemSelected.value = item
            }
        }
    }
}
