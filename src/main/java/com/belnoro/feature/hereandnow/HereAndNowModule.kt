package com.belnoro.feature.hereandnow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.PageFrameBinding
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.map.RestaurantMapPresenter
import com.belnoro.feature.restaurantlist.RestaurantListPageListener as SearchResultRepository
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantListBuilder
import com.belnoro.feature.servicebar.ServiceBarBinder
import com.belnoro.feature.servicebar.ServiceBarRouter
import com.belnoro.feature.servicebar.ServiceBarView
import com.belnoro.feature.servicebar.ServiceBarViewModel
import com.belnoro.feature.simplepicker.SharePickerValueViewModel
import com.belnoro.model.api.RestaurantSource

object HereAndNowModule {

    /**
     * One provider is shared by all calls; it holds no state, so reuse across fragments carries
     * nothing over between them.
     */
    private val factory = HereAndNowProvider()

    @JvmStatic
    fun getContainer(
        fragment: HereAndNowFragment
    ) = factory.getContainer(
        fragment = fragment
    )

    @JvmStatic
    fun createBinding(
        fragment: HereAndNowFragment,
        container: ViewGroup?
    ) = factory.createBinding(
        fragment = fragment,
        container = container
    )

    @JvmStatic
    fun createPresenter(
        fragment: HereAndNowFragment,
        binding: PageFrameBinding,
        repository: SearchResultRepository,
        tracker: ScreenTracker,
        belnoroLocationServices: BelnoroLocationServices,
        appConfig: AppConfiguration,
        inflater: LayoutInflater?
    ): HereAndNowViewModelBinder = factory.createPresenter(
        fragment = fragment,
        binding = binding,
        repository = repository,
        tracker = tracker,
        belnoroLocationServices = belnoroLocationServices,
        appConfig = appConfig,
        inflater = inflater
    )

    @JvmStatic
    fun getInflater(
        fragment: HereAndNowFragment
    ) = factory.getInflater(
        fragment = fragment
    )

    @JvmStatic
    fun createLocationSnackbar(
        fragment: HereAndNowFragment,
        binding: PageFrameBinding
    ) = factory.createLocationSnackbar(
        fragment = fragment,
        binding = binding
    )

    @JvmStatic
    fun createMapController(
        fragment: HereAndNowFragment,
        binding: PageFrameBinding,
        repository: SearchResultRepository,
        tracker: ScreenTracker,
        trackingData: TrackingData,
        belnoroLocationServices: BelnoroLocationServices,
        appConfig: AppConfiguration
    ): RestaurantMapPresenter = factory.createMapController(
        fragment = fragment,
        binding = binding,
        repository = repository,
        tracker = tracker,
        trackingData = trackingData,
        belnoroLocationServices = belnoroLocationServices,
        appConfig = appConfig
    )

    @JvmStatic
    fun createSearchRepository(
        fragment: HereAndNowFragment,
        trackingData: TrackingData
    ): SearchResultRepository = factory.createSearchRepository(
        hereAndNowFragment = fragment,
        trackingData = trackingData
    )

    @JvmStatic
    fun createTimeSlotLoader(
        fragment: HereAndNowFragment,
        binding: PageFrameBinding,
        repository: SearchResultRepository
    ): ScreenBinder<List<RestaurantListItem>> = factory.createTimeSlotLoader(
        fragment = fragment,
        binding = binding,
        repository = repository
    )

    @JvmStatic
    fun createTracker(): ScreenTracker = factory.createTracker()

    @JvmStatic
    fun createServiceSearchBar(
        binding: PageFrameBinding,
        fragment: HereAndNowFragment
    ): ServiceBarView = factory.createServiceSearchBar(
        binding = binding,
        fragment = fragment
    )

    @JvmStatic
    fun createServiceViewModel(
        fragment: HereAndNowFragment,
        repository: SearchResultRepository,
        appConfig: AppConfiguration,
        serviceFilter: ServiceType
    ): ServiceBarViewModel = factory.createServiceViewModel(
        fragment = fragment,
        repository = repository,
        appConfig = appConfig,
        serviceFilter = serviceFilter
    )

    @JvmStatic
    fun createServicePresenter(
        binding: PageFrameBinding,
        router: ServiceBarRouter,
        viewModel: ServiceBarViewModel,
        sharePickerValueViewModel: SharePickerValueViewModel,
        serviceBarView: ServiceBarView
    ): ServiceBarBinder = factory.createServicePresenter(
        binding = binding,
        router = router,
        viewModel = viewModel,
        sharePickerValueViewModel = sharePickerValueViewModel,
        serviceBarView = serviceBarView
    )

    @JvmStatic
    fun getServiceType(
        fragment: HereAndNowFragment
    ) = factory.getServiceType(
        fragment = fragment
    )

    @JvmStatic
    fun getSharePickerViewModel(
        fragment: HereAndNowFragment
    ) = factory.getSharePickerViewModel(
        fragment = fragment
    )

    @JvmStatic
    fun getTrackingData(
        fragment: HereAndNowFragment
    ) = factory.getTrackingData(
        fragment = fragment
    )

    private class HereAndNowProvider {

        fun getContainer(
            fragment: HereAndNowFragment
        ) = fragment.container

        // attachToParent is false because the fragment returns this root and the framework adds it
        // to the container. Passing the container still lets the root's layout params resolve.
        fun createBinding(
            fragment: HereAndNowFragment,
            container: ViewGroup?
        ): PageFrameBinding = DataBindingUtil.inflate(
            fragment.layoutInflater,
            R.layout.fragment_here_and_now,
            container,
            false
        )

        // A null inflater falls back to the context's LAYOUT_INFLATER_SERVICE, so requireContext()
        // throws if the fragment is not attached at that point.
        fun createPresenter(
            fragment: HereAndNowFragment,
            binding: PageFrameBinding,
            repository: SearchResultRepository,
            tracker: ScreenTracker,
            belnoroLocationServices: BelnoroLocationServices,
            appConfig: AppConfiguration,
            inflater: LayoutInflater?
        ) = HereAndNowViewModelBinder(
            fragment = fragment,
            binding = binding,
            repository = repository,
            tracker = tracker,
            location = belnoroLocationServices,
            config = appConfig,
            inflater = inflater ?: fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )

        fun getInflater(
            fragment: HereAndNowFragment
        ) = fragment.inflater

        // The snackbar is anchored to the page frame and tied to the fragment's lifecycle, while
        // its activity comes from requireActivity(), which throws when detached.
        fun createLocationSnackbar(
            fragment: HereAndNowFragment,
            binding: PageFrameBinding
        ) = LocationSnackbarBinder(
            activity = fragment.requireActivity(),
            viewModelStoreOwner = fragment,
            contentView = binding.frame,
            false,
            true
        )

        fun createMapController(
            fragment: HereAndNowFragment,
            binding: PageFrameBinding,
            repository: SearchResultRepository,
            tracker: ScreenTracker,
            trackingData: TrackingData,
            belnoroLocationServices: BelnoroLocationServices,
            appConfig: AppConfiguration
        ) = RestaurantMapPresenter(
            fragment = fragment,
            binding = binding.toolbarBinding,
            repository = repository,
            tracker = tracker,
            trackingData = trackingData,
            location = belnoroLocationServices,
            config = appConfig
        )

        // The builder's stage is cast to SearchResultRepository, so a ClassCastException is thrown
        // if the stage is any other type.
        fun createSearchRepository(
            hereAndNowFragment: HereAndNowFragment,
            trackingData: TrackingData
        ) = RestaurantListBuilder {
            fragment = hereAndNowFragment
            sortType = SortType.DISTANCE
            pageIndex = 50
            sortOrder = 10000
            restaurantSource = trackingData.source
            // Bundle.getInt returns 0 when the key is absent but the bundle exists; the value is
            // null only when the fragment has no arguments at all.
            limit = hereAndNowFragment.arguments?.getInt("ARG_MODULE_POSITION")
        }.stage as SearchResultRepository

        // The repository doubles as the loader, and its loading and error states render into
        // loadingRoot.
        fun createTimeSlotLoader(
            fragment: HereAndNowFragment,
            binding: PageFrameBinding,
            repository: SearchResultRepository
        ): ScreenBinder<List<RestaurantListItem>> = ScreenBinder(
            fragment = fragment,
            binding = binding.screenState,
            repository = repository
        )

        // Every screen event from this tracker is reported under the fixed name "Here & Now".
        fun createTracker(): ScreenTracker = ScreenTracker("Here & Now")

        // The cast throws if the fragment has no activity or its host is not an AppCompatActivity.
        fun createServiceSearchBar(
            binding: PageFrameBinding,
            fragment: HereAndNowFragment
        ) = ServiceBarView(
            binding = binding.progress,
            activity = fragment.activity as AppCompatActivity
        )

        fun createServiceViewModel(
            fragment: HereAndNowFragment,
            repository: SearchResultRepository,
            appConfig: AppConfiguration,
            serviceFilter: ServiceType
        ): ServiceBarViewModel {
            // Scoped to the fragment, so the factory runs only when that fragment's store has no
            // ServiceBarViewModel yet. Later calls return the stored instance and ignore the
            // repository and serviceFilter passed then.
            return ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
                // The unchecked cast holds because get() below asks for
                // ServiceBarViewModel::class.java, the same type this factory builds.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ServiceBarViewModel(
                        application = fragment.requireActivity().application,
                        appConfigurationService = appConfig,
                        repository = repository,
                        defaultService = serviceFilter
                    ) as T
                }
            }).get(ServiceBarViewModel::class.java)
        }

        fun createServicePresenter(
            binding: PageFrameBinding,
            router: ServiceBarRouter,
            viewModel: ServiceBarViewModel,
            sharePickerValueViewModel: SharePickerValueViewModel,
            serviceBarView: ServiceBarView
        ) = ServiceBarBinder(
            binding = binding.progress,
            serviceBarRouter = router,
            viewModel = viewModel,
            serviceBarView = serviceBarView,
            sharePickerValueViewModel = sharePickerValueViewModel
        )

        // A missing argument, or one that is not a ServiceType, falls back to DINE_IN because of
        // the safe cast.
        fun getServiceType(
            fragment: HereAndNowFragment
        ) = (fragment.arguments?.getSerializable("ARG_SERVICE") as? ServiceType)
            ?: ServiceType.DINE_IN

        // Scoped to the activity rather than the fragment, so every fragment of the same activity
        // that asks here gets one shared SharePickerValueViewModel.
        fun getSharePickerViewModel(
            fragment: HereAndNowFragment
        ) = ViewModelProvider(fragment.requireActivity(), object : ViewModelProvider.NewInstanceFactory() {
            // The unchecked cast holds because get() requests
            // SharePickerValueViewModel::class.java, the type built here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SharePickerValueViewModel() as T
            }
        }).get(SharePickerValueViewModel::class.java)

        // Without an ARG_SOURCE argument the source defaults to the Here & Now restaurant source
        // code.
        fun getTrackingData(
            fragment: HereAndNowFragment
        ) = TrackingData(
            source = fragment.arguments?.getString("ARG_SOURCE") ?: RestaurantSource.HERE_AND_NOW.code
        )

    }

}
