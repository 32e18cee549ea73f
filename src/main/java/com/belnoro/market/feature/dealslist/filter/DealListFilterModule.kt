/*
 * Supplies the parts of the deal filter screen from a host activity. These are the data binding
 * set as the activity's content view, an activity-scoped FilterViewModel, the screen state binder
 * and the incoming filters. readFilters takes the filters from the launching intent.
 * createViewModel passes them, with the repository and resources, into the factory.
 */
package com.belnoro.market.feature.dealslist.filter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.DealsFilterBinding
import com.belnoro.market.feature.dealslist.list.DealListFilters
import javax.inject.Provider

abstract class DealListFilterModule {

    companion object {
        @JvmStatic
        fun bindLayout(activity: AppCompatActivity): DealsFilterBinding {
            return DataBindingUtil.setContentView(activity, MarketLayouts.activity_deal_list_filter)
        }

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            repository: DealListFilterRepository,
            resources: Provider<ResourceProvider>,
            filters: DealListFilters
        ): FilterViewModel {
            val factory = ViewModelFactory(
                repository,
                resources,
                filters
            )
            // The provider is scoped to the activity, so it returns the same FilterViewModel on
            // later calls while the activity's ViewModelStore lives, including across
            // configuration changes. The factory, and so the filters passed here, are used only on
            // first creation.
            val provider = ViewModelProvider(activity, factory)
            return provider[FilterViewModel::class.java]
        }

        @JvmStatic
        fun createScreenStateBinder(
            activity: AppCompatActivity,
            binding: DealsFilterBinding,
            repository: DealListFilterRepository
        ): ScreenBinder<List<DealListFilterItem>?> {
            // Pairs the layout's partialState binding with the repository, which serves as the
            // ErrorRepository for the item list.
            return ScreenBinder(activity, binding.partialState, repository)
        }

        @JvmStatic
        fun readFilters(activity: AppCompatActivity): DealListFilters {
            // A missing extra falls back to DealListFilters.EMPTY, so the screen opens with no
            // preset filters.
            return activity.intent
                .getParcelableExtra(EXTRA_FILTERS)
                ?: DealListFilters.EMPTY
        }

        class ViewModelFactory(
            private val repository: DealListFilterRepository,
            private val resources: Provider<ResourceProvider>,
            private val filters: DealListFilters
        ) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always builds a FilterViewModel; the cast holds because
                // only FilterViewModel is requested.
                @Suppress("UNCHECKED_CAST")
                return FilterViewModel(repository, resources, filters) as T
            }
        }

        /**
         * The intent extra key under which readFilters expects the parcelable DealListFilters.
         */
        const val EXTRA_FILTERS = "com.belnoro.feature.emarket.dealslist.filter.EXTRA_FILTERS"
        const val REQUEST_FILTER_RESULT = 995
    }
}
