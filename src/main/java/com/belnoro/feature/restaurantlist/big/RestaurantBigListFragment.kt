package com.belnoro.feature.restaurantlist.big

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.RestaurantListBigBinding
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState

class RestaurantBigListFragment : Fragment() {
    private lateinit var binder: RestaurantBigListBinder

    private lateinit var screenStateBinder: ScreenBinder<List<RestaurantListItem>>



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<RestaurantListBigBinding>(
            inflater,
            R.layout.fragment_restaraunt_big_list,
            container,
            false
        )


        // SORT_TYPE must be present and non-null: the cast throws otherwise. onSaveInstanceState
        // and onViewStateRestored also depend on it.
        val sortType = arguments?.getSerializable(SORT_TYPE) as SortType
        val categoryId = arguments?.getSerializable(CATEGORY_ID) as Long?
        val categoryPosition = arguments?.getSerializable(CATEGORY_POSITION) as Int?
        val filter = arguments?.getParcelable<FilterState>(FILTER)
        // newInstance stores this with putSerializable. getBoolean still reads the Boolean, and
        // gives false when it is null or absent, as in newCategoryInstance.
        val isSortByDistance = arguments?.getBoolean(EXTRA_RESTAURANT_NEAR_ME, false)
        val extraActivityScope = arguments?.getBoolean(EXTRA_ACTIVITY_SCOPE, false)
        // Missing arguments give offset 0.
        val appBarOffset = arguments?.getInt(EXTRA_APP_BAR_OFFSET) ?: 0
        val restaurantSource = arguments?.getString(EXTRA_RESTAURANT_SOURCE).orEmpty()

        val isSearchMode = arguments?.getBoolean(IS_FEATURED, false)
        // EXTRA_MODULE_POSITION is only written when non-null. When it is absent, getInt returns
        // 0, so setLimit gets 0, not null, unless arguments itself is null.
        val modulePosition = arguments?.getInt(EXTRA_MODULE_POSITION)
        val serviceType = arguments?.getSerializable(EXTRA_SERVICE) as ServiceType?

        val params = RestaurantListBuilder {
            activity = this@RestaurantBigListFragment.activity
            this.sortType = sortType
            serviceFilter = serviceType
            date = categoryId
            pax = categoryPosition
            this.filter = filter
            searchMode = isSearchMode
            sortByDistance = isSortByDistance
            this.restaurantSource = restaurantSource
            limit = modulePosition
        }.stage

        binder = RestaurantBigListBinder(
            this,
            binding,
            params,
            activityScoped = extraActivityScope,
            limit = appBarOffset,
            restaurantSource = restaurantSource
        )
        // Called during view creation with the Bundle given to onCreateView, which is null on
        // first creation.
        binder.restoreState(savedInstanceState)


        val state = ScreenBinder.ScreenState(
            emptyTitle = R.string.search_autosuggest_noresult,
            skeletonLayout = R.layout.item_restaurant_skeleton,
            icon = R.drawable.ic_search_result_not_round,
            authRequired = false
        )
        // The same params object built above is passed as the mapper for the loading, empty and
        // content states.
        screenStateBinder =
            ScreenBinder<List<RestaurantListItem>>(
                this,
                binding.partialState,
                params,
                state,
                binding.recyclerView
            )



        return binding.container
    }

    override fun onSaveInstanceState(outState: Bundle) {

        val sortType =  arguments?.getSerializable(SORT_TYPE) as SortType
        // The key is the sort type's label, so fragments with different sort types keep their
        // state under separate keys in the same Bundle.
        val key = sortType.label

        // The binder state is written before super.onSaveInstanceState, so it is in the Bundle
        // when it is persisted.
        outState.putParcelable(key,binder.getParcelable())
       with(binder){
           saveState(outState)
        }


        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binder.bindTo(this)
        screenStateBinder.bindTo(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val sortType =  arguments?.getSerializable(SORT_TYPE) as SortType
        val key = sortType.label

        // Reads back the entry stored under the same label key. On first creation the Bundle is
        // null, so null is passed.
        binder.setParcelable(savedInstanceState?.getParcelable(key))

    }

    companion object {
        /**
         * Keys are prefixed with the package name so they do not clash with other entries in the
         * same arguments Bundle.
         */
        private const val SORT_TYPE = "com.belnoro.feature.restaurantlist.big.SORT_TYPE"
        private const val EXTRA_SERVICE = "com.belnoro.feature.restaurantlist.big.EXTRA_SERVICE"
        private const val CATEGORY_ID = "com.belnoro.feature.restaurantlist.big.CATEGORY_ID"
        private const val CATEGORY_POSITION =
            "com.belnoro.feature.restaurantlist.big.CATEGORY_POSITION"
        private const val FILTER = "com.belnoro.feature.restaurantlist.big.FILTER"
        private const val EXTRA_RESTAURANT_NEAR_ME =
            "com.belnoro.feature.restaurantlist.big.EXTRA_RESTAURANT_NEAR_ME"
        private const val EXTRA_RESTAURANT_SOURCE =
            "com.belnoro.feature.restaurantlist.big.EXTRA_RESTAURANT_SOURCE"
        private const val EXTRA_MODULE_POSITION =
            "com.belnoro.feature.restaurantlist.big.EXTRA_MODULE_POSITION"
        private const val IS_FEATURED = "com.belnoro.feature.restaurantlist.big.IS_FEATURED"
        private const val EXTRA_ACTIVITY_SCOPE =
            "com.belnoro.feature.restaurantlist.big.EXTRA_ACTIVITY_SCOPE"
        private const val EXTRA_APP_BAR_OFFSET =
            "com.belnoro.feature.restaurantlist.big.EXTRA_APP_BAR_OFFSET"
        private const val EXTRA_CATEGORY_PANEL_MODULE_TYPE =
            "com.belnoro.feature.restaurantlist.big.EXTRA_CATEGORY_PANEL_MODULE_TYPE"
        private const val EXTRA_CATEGORY_PANEL_TOTAL_COUNT_IN_MODULE =
            "com.belnoro.feature.restaurantlist.big.EXTRA_CATEGORY_PANEL_TOTAL_COUNT_IN_MODULE"
        private const val EXTRA_CATEGORY_PANEL_NAME =
            "com.belnoro.feature.restaurantlist.big.EXTRA_CATEGORY_PANEL_NAME"

        private const val REFERRAL = "com.belnoro.feature.restaurantlist.big.REFERRAL"


        /**
         * Null appBarOffset and categoryPanelTotalCountInModule are stored as 0. modulePosition
         * and referral are only written when non-null, so their keys are absent otherwise.
         */
        fun newInstance(
            serviceType: ServiceType? = null,
            sortType: SortType? = null,
            sortByDistance: Boolean? = null,
            categoryId: Long? = null,
            filter: FilterState? = null,
            isActivityScope: Boolean = false,
            appBarOffset: Int? = 0,
            isFeatured: Boolean = false,
            categoryPosition: Int? = null,
            restaurantSource: String?,
            modulePosition: Int? = null,
            categoryPanelModuleType: String? = null,
            categoryPanelName: String? = null,
            categoryPanelTotalCountInModule: Int? = null,
            referral: String? = null
        ): Fragment = RestaurantBigListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SORT_TYPE, sortType)
                putSerializable(EXTRA_SERVICE, serviceType)
                putSerializable(CATEGORY_ID, categoryId)
                putSerializable(CATEGORY_POSITION, categoryPosition)
                putBoolean(IS_FEATURED, isFeatured)
                putParcelable(FILTER, filter)
                putSerializable(EXTRA_RESTAURANT_NEAR_ME, sortByDistance)
                putBoolean(EXTRA_ACTIVITY_SCOPE, isActivityScope)
                putInt(EXTRA_APP_BAR_OFFSET, appBarOffset ?: 0)
                putString(EXTRA_RESTAURANT_SOURCE, restaurantSource)
                putString(EXTRA_CATEGORY_PANEL_MODULE_TYPE, categoryPanelModuleType)
                putString(EXTRA_CATEGORY_PANEL_NAME, categoryPanelName)
                putInt(
                    EXTRA_CATEGORY_PANEL_TOTAL_COUNT_IN_MODULE,
                    categoryPanelTotalCountInModule ?: 0
                )
                modulePosition?.let {
                    putInt(EXTRA_MODULE_POSITION, it)

                }
                referral?.let{
                    putString(REFERRAL,referral)
                }
            }
        }

        /**
         * Writes no FILTER, IS_FEATURED or EXTRA_RESTAURANT_NEAR_ME entries. onCreateView
         * therefore reads a null filter, and false for search mode and sort-by-distance.
         */
        fun newCategoryInstance(
            serviceType: ServiceType? = null,
            sortType: SortType? = null,
            categoryId: Long? = null,
            categoryPosition: Int? = null,
            isActivityScope: Boolean = false,
            appBarOffset: Int? = 0,
            restaurantSource: String? = null,
            modulePosition: Int? = null,
            categoryPanelModuleType: String? = null,
            categoryPanelName: String? = null,
            categoryPanelTotalCountInModule: Int? = null,
            referral: String? =null
        ): Fragment = RestaurantBigListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SORT_TYPE, sortType)
                putSerializable(CATEGORY_ID, categoryId)
                putSerializable(CATEGORY_POSITION, categoryPosition)
                putSerializable(EXTRA_SERVICE, serviceType)
                putBoolean(EXTRA_ACTIVITY_SCOPE, isActivityScope)
                putInt(EXTRA_APP_BAR_OFFSET, appBarOffset ?: 0)
                putString(EXTRA_RESTAURANT_SOURCE, restaurantSource)
                putString(EXTRA_CATEGORY_PANEL_MODULE_TYPE, categoryPanelModuleType)
                putString(EXTRA_CATEGORY_PANEL_NAME, categoryPanelName)
                putInt(
                    EXTRA_CATEGORY_PANEL_TOTAL_COUNT_IN_MODULE,
                    categoryPanelTotalCountInModule ?: 0
                )
                modulePosition?.let {
                    putInt(EXTRA_MODULE_POSITION, it)

                }
                referral?.let{
                    putString(REFERRAL,referral)
                }
            }
        }
    }
}
