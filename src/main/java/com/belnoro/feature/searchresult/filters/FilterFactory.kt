/*
 * Builds the parts of the filter screen from the launching activity's intent. inflateBinding sets
 * the activity's content view. createRepository picks a count source and seeds it from intent
 * extras. createViewModel wraps that repository in an activity-scoped FilterViewModel2, so callers
 * pass the result of the second call into the third.
 */
package com.belnoro.feature.searchresult.filters

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.SearchFilterBinding
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.service.restaurant.RestaurantsAPI

abstract class FilterFactory {

    companion object {
        @JvmStatic
        fun inflateBinding(activity: AppCompatActivity): SearchFilterBinding {
            return DataBindingUtil.setContentView(activity, R.layout.activity_filter)
        }

        @JvmStatic
        fun createRepository(
            activity: AppCompatActivity,
            appConfig: AppConfiguration,
            api: RestaurantsAPI,
            locationServices: BelnoroLocationServices
        ): FilterRepository {
            val intent = activity.intent
            val categoryId = intent.readCategoryId()
            // A valid category id selects the category-specific count request
            return if (categoryId != null && categoryId != -1L) {
                // The category branch gets no radius or date-time extras; only the filter states,
                // party size and category id reach it.
                CategoryFilterRepository(
                    appConfig,
                    api,
                    locationServices,
                    intent.readSelectedFilters(),
                    intent.readPreselectedFilters(),
                    intent.readPax(),
                    categoryId
                )
            } else {
                // Without a usable category id, the count request also uses the optional radius
                // and date time.
                FilterCountViewModel(
                    appConfig,
                    api,
                    locationServices,
                    intent.readSelectedFilters(),
                    intent.readPreselectedFilters(),
                    intent.readPax(),
                    intent.readRadiusMeters(),
                    intent.readDateTime()
                )
            }
        }

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            repository: FilterRepository,
            resources: ResourceProvider
        ): FilterViewModel2 {
            // The provider is scoped to the activity, so if a FilterViewModel2 already exists
            // there it is returned and this factory is not called; a repository passed in on a
            // later call is then not used.
            return ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return FilterViewModel2(
                        repository,
                        resources
                    ) as T
                }
            }).get(FilterViewModel2::class.java)
        }

        /**
         * Yields null when the extra is absent; -1 is returned only when the extra exists but
         * cannot be read as a long.
         */
        private fun Intent.readCategoryId() = when {
            hasExtra("com.belnoro.feature.filter.EXTRA_CATEGORY_ID") ->
                getLongExtra("com.belnoro.feature.filter.EXTRA_CATEGORY_ID", -1L)
            else -> null
        }

        private fun Intent.readDateTime() = getStringExtra("com.belnoro.feature.filter.EXTRA_DATE_TIME")

        /**
         * Party size defaults to 1 when the extra is absent.
         */
        private fun Intent.readPax() = getIntExtra("com.belnoro.feature.filter.EXTRA_PAX", 1)

        /**
         * A missing state falls back to FilterState.defaultState().
         */
        private fun Intent.readPreselectedFilters() =
            getParcelableExtra<FilterState>("com.belnoro.feature.filter.EXTRA_FILTER_PRESELECTED_FILTERS")
                ?: FilterState.defaultState()

        /**
         * Null when the extra is absent, so the count source can tell that no radius was given;
         * 10000 is only the fallback when the extra exists but cannot be read as an int.
         */
        private fun Intent.readRadiusMeters() = when {
            hasExtra("com.belnoro.feature.filter.EXTRA_RADIUS_METERS") ->
                getIntExtra("com.belnoro.feature.filter.EXTRA_RADIUS_METERS", 10000)
            else -> null
        }

        /**
         * A missing selected state starts the screen from FilterState.defaultState().
         */
        private fun Intent.readSelectedFilters() =
            getParcelableExtra<FilterState>("com.belnoro.feature.filter.EXTRA_FILTER_SELECTED_FILTERS")
                ?: FilterState.defaultState()
    }
}
