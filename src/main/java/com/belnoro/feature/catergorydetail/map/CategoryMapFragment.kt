package com.belnoro.feature.catergorydetail.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.FrameContentBinding
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.map.RestaurantMapPresenter
import com.belnoro.feature.restaurantlist.RestaurantListPageListener as SearchResultRepository
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantListBuilder
import com.belnoro.feature.searchresult.filters.FilterState

/**
 * Map view for a category; all of its inputs come from the arguments written by newInstance.
 */
class CategoryMapFragment : Fragment() {

    private lateinit var mapBinder: RestaurantMapPresenter
    private lateinit var loadingBinder: ScreenBinder<List<RestaurantListItem>>
    private lateinit var categoryMapBinder: CategoryMapBinder
    private lateinit var locationSnackbarBinder: LocationSnackbarBinder


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds no menu items of its own, leaving the host's map and list items in place.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, as fragment views must be.
        val binding = DataBindingUtil.inflate<FrameContentBinding>(inflater, R.layout.fragment_category_map, container, false)
        // Non-null cast: a missing argument or a null sort type throws here.
        val sortType = arguments
                ?.getSerializable("com.belnoro.feature.catergorydetail.categorymap.SORT_TYPE") as SortType
        val categoryId = arguments
                ?.getSerializable("com.belnoro.feature.catergorydetail.categorymap.CATEGORY_ID") as Long?
        val categoryPosition = arguments
                ?.getSerializable("com.belnoro.feature.catergorydetail.categorymap.CATEGORY_POSITION") as Int?
        val filter = arguments
                ?.getParcelable("ccom.belnoro.feature.catergorydetail.categorymap.FILTER") as FilterState?
        val trackingData = arguments
                ?.getParcelable("ccom.belnoro.feature.catergorydetail.categorymap.EXTRA_TRACKING_DATA") as TrackingData?

        val restaurantListStage = RestaurantListBuilder {
            activity = this@CategoryMapFragment.activity
            this.sortType = sortType
            pageIndex = 50
            sortOrder = 10000
            date = categoryId
            pax = categoryPosition
            this.filter = filter
            restaurantSource = trackingData?.source.orEmpty()
        }.stage as SearchResultRepository

        // Screen name reported to tracking.
        val tracker = ScreenTracker("Category Map")
        val locationServices = BelnoroApplication.applicationComponent.locationService
        val appConfig = BelnoroApplication.applicationComponent.appConfig

        // The presenter, category binder and loading binder share one repository, so filters and
        // results stay consistent between them.
        mapBinder = RestaurantMapPresenter(
                this,
                binding.content,
                restaurantListStage,
                tracker,
                trackingData,
                locationServices,
                appConfig
        )

        categoryMapBinder = CategoryMapBinder(this, binding, restaurantListStage, tracker, locationServices, appConfig, inflater)
        // The binders are only built here; they attach to lifecycles in onViewCreated.
        locationSnackbarBinder = LocationSnackbarBinder(requireActivity(), this, binding.frame, false, true)
        loadingBinder = ScreenBinder(this, binding.toolbarState, restaurantListStage)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These three bind to the fragment itself, while the snackbar binds to viewLifecycleOwner.
        mapBinder.bindTo(this)
        loadingBinder.bindTo(this)
        categoryMapBinder.bindToOwner(this)
        locationSnackbarBinder.bindTo(viewLifecycleOwner)
    }

    companion object {
        /**
         * Everything is nullable, but sortType must be non-null because onCreateView casts it to a
         * non-null type.
         */
        fun newInstance(sortType: SortType?, filterState: FilterState?, categoryId: Long?, categoryPosition: Int?, trackingData: TrackingData?): Fragment {
            return CategoryMapFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("com.belnoro.feature.catergorydetail.categorymap.SORT_TYPE", sortType)
                    putSerializable("com.belnoro.feature.catergorydetail.categorymap.CATEGORY_ID", categoryId)
                    putSerializable("com.belnoro.feature.catergorydetail.categorymap.CATEGORY_POSITION", categoryPosition)
                    putParcelable("ccom.belnoro.feature.catergorydetail.categorymap.FILTER", filterState)
                    putParcelable("ccom.belnoro.feature.catergorydetail.categorymap.EXTRA_TRACKING_DATA", trackingData)
                }
            }
        }
    }
}
