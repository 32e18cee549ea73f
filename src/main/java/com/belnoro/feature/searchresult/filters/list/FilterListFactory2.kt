/*
 * Static helpers that build the location filter screen from an activity: the content-view binding,
 * the initial selection from the launching intent, an activity-scoped view model, a recycler
 * renderer and a screen binder. The renderer sends taps into viewModel.itemSelected. The screen
 * binder needs an existing FilterListBinder2 for its list state.
 */
package com.belnoro.feature.searchresult.filters.list

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.FilterListBinding2
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.searchresult.filters.list.injection.FilterListLocationRepositoryImpl

abstract class FilterListFactory2 {
  companion object {
    @JvmStatic
    fun createBinding(activity: AppCompatActivity): FilterListBinding2 {
      return DataBindingUtil.setContentView(activity, R.layout.activity_filter_location_list)
    }

    @JvmStatic
    fun getSelectedItems(activity: AppCompatActivity): java.util.ArrayList<FilterListItem>? {
      // FilterResultRouter writes results under this same extra key. The call returns null when
      // the intent has no such extra.
      return activity.intent.getParcelableArrayListExtra<FilterListItem>("com.belnoro.feature.filter.list.SELECTED_ITEMS")
    }

    @JvmStatic
    fun createViewModel(
        activity: AppCompatActivity,
        filterListLocationRepository: FilterListLocationRepositoryImpl,
        resourceService: ResourceProvider
    ): FilterLocationListViewModel {
      // The factory ignores modelClass and always builds a FilterLocationListViewModel. After the
      // first call, ViewModelProvider returns the existing instance for this activity, so the
      // repository and resource arguments only matter on that first call.
      return ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return FilterLocationListViewModel(
              filterListLocationRepository,
              resourceService) as T
        }
      })
          .get(FilterLocationListViewModel::class.java)
    }

    @JvmStatic
    fun createRenderer(
        activity: AppCompatActivity,
        binding: FilterListBinding2,
        viewModel: FilterLocationListViewModel
    ): FilterListRenderer {
      return FilterListRecyclerRenderer(activity, binding, { viewModel.itemSelected.setValue(it) })
    }

    @JvmStatic
    fun createScreenBinder(
        activity: AppCompatActivity,
        binding: FilterListBinding2,
        binder: FilterListBinder2
    ): ScreenBinder<List<FilterListItem>> {
      return ScreenBinder<List<FilterListItem>>(
          activity, binding.filterView,
          binder.getListState())
    }
  }
}
