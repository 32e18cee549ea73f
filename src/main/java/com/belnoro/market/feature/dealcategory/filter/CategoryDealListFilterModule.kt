/*
 * Supplies the objects the category deal filter screen is built from. The layout binding is set as
 * the activity's content view. The filter repository reads its category id from the launching
 * intent. The `FilterViewModel` comes from `ViewModelProvider` with a factory that passes in the
 * repository, resources and filters. `getFilters` reads the pre-selected filters, falling back to
 * `DealListFilters.EMPTY`. Those filters feed both the repository and the view model, and the
 * binder needs the binding's `partialState`, so `createBinding` has to run first.
 */
package com.belnoro.market.feature.dealcategory.filter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.DealsFilterBinding
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository
import com.belnoro.market.feature.dealslist.filter.FilterViewModel
import com.belnoro.market.feature.dealslist.list.DealListFilters
import com.belnoro.market.service.deals.DealsAPI

abstract class CategoryDealListFilterModule {

    companion object Providers {
        @JvmStatic
        fun createBinding(activity: AppCompatActivity): DealsFilterBinding {
            return DataBindingUtil.setContentView(activity, MarketLayouts.activity_deal_list_filter)
        }

        @JvmStatic
        fun createRepository(
            activity: AppCompatActivity,
            api: DealsAPI,
            appConfig: AppConfiguration,
            resources: javax.inject.Provider<ResourceProvider>,
            preFilters: DealListFilters
        ): DealListFilterRepository {
            // A null intent or a missing extra both give 0, so the repository then queries
            // category 0.
            val id = activity.intent?.getLongExtra("categoryId", 0) ?: 0
            return CategoryDealListFilterRepositoryImpl(api, appConfig, resources, id, preFilters)
        }

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            repository: DealListFilterRepository,
            resources: javax.inject.Provider<ResourceProvider>,
            filters: DealListFilters
        ): FilterViewModel {
            val factory = ViewModelFactory(repository, resources, filters)
            // The provider is scoped to the activity, so it returns the stored `FilterViewModel`
            // if one exists. The factory only runs when none is stored, so on recreation the
            // repository and filters passed here are not used by the existing instance.
            return ViewModelProvider(activity, factory).get(FilterViewModel::class.java)
        }

        @JvmStatic
        fun createScreenStateBinder(
            activity: AppCompatActivity,
            binding: DealsFilterBinding,
            repository: DealListFilterRepository
        ): ScreenBinder<List<DealListFilterItem>?> {
            return ScreenBinder(activity, binding.partialState, repository)
        }

        @JvmStatic
        fun getFilters(activity: AppCompatActivity): DealListFilters {
            // When the extra is absent, `getParcelableExtra` returns null and the screen starts
            // from `DealListFilters.EMPTY`.
            return activity.intent.getParcelableExtra<DealListFilters>("com.belnoro.feature.emarket.dealslist.filter.EXTRA_FILTERS")
                ?: DealListFilters.EMPTY
        }

        internal class ViewModelFactory(
            private val repository: DealListFilterRepository,
            private val resources: javax.inject.Provider<ResourceProvider>,
            private val filters: DealListFilters
        ) : ViewModelProvider.NewInstanceFactory() {

            /**
             * This always builds a `FilterViewModel` whatever `modelClass` is requested. The
             * unchecked cast holds only for requests for that class, as made in `createViewModel`.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FilterViewModel(repository, resources, filters) as T
            }
        }
    }
}
