/*
 * Builds the suggestion screen's binding and view model for a fragment and its activity. The
 * binding is inflated into the hosting SearchFragment's container, and the view model comes from
 * an activity-scoped ViewModelProvider backed by a factory that captures every dependency. Because
 * the scope is the activity, later calls in the same activity reuse the first instance and do not
 * apply the dependencies passed again.
 */
package com.belnoro.feature.search.screen

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.binding.SearchResultsBinding
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.injection.auth.AuthStateSource
import com.belnoro.feature.search.SearchViewModel

abstract class SearchSuggestionFactory {

    companion object Factory {

        /**
         * Throws ClassCastException for any fragment other than SearchFragment. The container is
         * passed only as the layout parent, and the view is not attached because attachToRoot is
         * false.
         */
        @JvmStatic
        fun inflateBinding(fragment: Fragment): SearchResultsBinding =
            DataBindingUtil.inflate(
                fragment.layoutInflater,
                R.layout.fragment_search_suggestion,
                (fragment as SearchFragment).container,
                false
            )

        /**
         * The factory below is only consulted when the activity's store has no
         * SearchSuggestionViewModel yet.
         */
        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            resources: ResourceProvider,
            partialScreenRepository: AuthStateSource,
            searchViewModel: SearchViewModel,
            filterViewModel: PaxDateTimeViewModel,
            repository: SearchSuggestionRepository,
            config: AppConfiguration
        ): SearchSuggestionViewModel = ViewModelProvider(
            activity,
            SearchSuggestionViewModelFactory(
                searchViewModel,
                filterViewModel,
                partialScreenRepository,
                repository,
                resources,
                config
            )
        ).get(SearchSuggestionViewModel::class.java)

        class SearchSuggestionViewModelFactory(
            private val searchViewModel: SearchViewModel,
            private val filterViewModel: PaxDateTimeViewModel,
            private val partialScreenRepository: AuthStateSource,
            private val repository: SearchSuggestionRepository,
            private val resources: ResourceProvider,
            private val config: AppConfiguration
        ) : ViewModelProvider.NewInstanceFactory() {

            // modelClass is ignored, and a SearchSuggestionViewModel is always built, which
            // matches the single class requested above.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SearchSuggestionViewModel(
                    searchViewModel,
                    filterViewModel,
                    partialScreenRepository,
                    repository,
                    resources,
                    config
                ) as T
        }
    }
}
