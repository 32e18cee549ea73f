/*
 * Builds the data source for a restaurant list from settings given in a configuration lambda. The
 * constructor runs the lambda to fill the public fields, then obtains a holder view model from the
 * activity, or from the fragment if no activity was set. Reading stage picks one of four kinds of
 * source from those fields; the dated, recommended and filtered kinds are stored in the holder
 * view model and reused on later reads.
 */
package com.belnoro.feature.restaurantlist.big

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.di.ComponentHolder
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository
import com.belnoro.feature.restaurantlist.FeaturedCategoryRestaurantListRepository
import com.belnoro.feature.restaurantlist.RestaurantListContract
import com.belnoro.feature.restaurantlist.RestaurantListRepositoryImpl
import com.belnoro.feature.restaurantlist.SearchResultViewModel
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState

class RestaurantListBuilder(init: RestaurantListBuilder.() -> Unit) {

    var activity: FragmentActivity? = null
    var fragment: Fragment? = null
    var serviceFilter: ServiceType? = null
    var date: Long? = null
    var pax: Int? = null
    var filter: FilterState? = null
    var sortOrder: Int? = null
    var pageIndex: Int? = null
    var restaurantSource: String? = null
    var limit: Int? = null
    var sortType: SortType = SortType.RECOMMENDED
    var sortByDistance: Boolean? = false
    var searchMode: Boolean? = false

    /**
     * These services are ready before the init block runs, since property initializers and init
     * blocks execute in declaration order.
     */
    private val restaurantsApi = BelnoroApplication.applicationComponent.restaurantsApi()
    private val appConfig = ComponentHolder.appComponent.appConfig
    private val preferences = BelnoroApplication.applicationComponent.resourceStore()

    init {
        init()
    }

    // Resolved after the init block so that activity or fragment are already set.
    private val viewModel = if (activity != null) {
        // The activity wins when both are set; if neither is set, fragment!! throws.
        ViewModelProvider(activity!!).get(RestaurantListHolderViewModel::class.java)
    } else {
        ViewModelProvider(fragment!!).get(RestaurantListHolderViewModel::class.java)
    }


    /**
     * Builds a new repository on each call; unlike the other stages it is not stored in the holder
     * view model.
     */
    private fun createSourceStage(sortType: SortType): RestaurantListContract {
        return RestaurantListRepositoryImpl(
                sortType,
                restaurantsApi = restaurantsApi,
                appConfig = appConfig,
            neighborhood = restaurantSource,
                activeService = serviceFilter, category = limit
        )
    }

    private fun createDatedStage(): RestaurantListContract {
        // Date and pax must be set when the repository is first created, or the !! calls throw;
        // once stored, the holder's repository is returned whatever kind it is.
        return if (viewModel.repository == null) {
            viewModel.repository = CategoryRestaurantListRepository(
                    sortType, date!!, pax!!, sortOrder, restaurantsApi, appConfig, preferences, restaurantSource, limit
            )
            viewModel.repository!!
        } else {
            viewModel.repository!!
        }
    }

    private fun createRecommendedStage(): RestaurantListContract {
        return if (viewModel.repository == null) {
            viewModel.repository = FeaturedCategoryRestaurantListRepository(sortType, sortOrder, restaurantsApi, appConfig, preferences)
            viewModel.repository!!
        } else {
            viewModel.repository!!
        }
    }


    private fun hasDate(): Boolean = date != null

    val stage: RestaurantListContract
        get() = if (searchMode == true) {
            createRecommendedStage()
        } else {
            if (hasDate()) {
                createDatedStage()
            } else {
                if (hasFilters()) {
                    createFilteredStage()
                } else {
                 createSourceStage(sortType)
                }
            }
        }

    private fun hasFilters(): Boolean {
        // Any one of a filter, distance sorting or a sort order counts; sortByDistance null or
        // false does not.
        return filter!=null || sortByDistance==true || sortOrder!=null
    }

    private fun createFilteredStage(): RestaurantListContract {
        return if (viewModel.repository == null) {
            viewModel.repository =
                    if(sortOrder!=null) {
                        SearchResultViewModel(
                                sortType, filter, pageIndex, sortOrder, serviceFilter, restaurantsApi, appConfig, preferences, restaurantSource, limit
                        )
                    } else {
                        if(sortByDistance==true)
                            SearchResultViewModel(
                                    SortType.DISTANCE, filter, serviceType = serviceFilter, api = restaurantsApi, config = appConfig, sortService = preferences, source = restaurantSource, sizeLimit = limit
                            )
                        else
                            SearchResultViewModel(
                                    sortType, filter, serviceType = serviceFilter, api = restaurantsApi, config = appConfig, sortService = preferences, source = restaurantSource, sizeLimit = limit
                        )

                    }
            viewModel.repository!!
        } else {
            viewModel.repository!!
        }
    }


}
