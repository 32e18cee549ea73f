package com.belnoro.feature.hereandnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.binding.PageFrameBinding
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.experiments.ExperimentVariant
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.map.RestaurantMapPresenter
import com.belnoro.feature.servicebar.ServiceBarBinder
import dagger.android.support.DaggerFragment
import javax.inject.Provider

class HereAndNowFragment : DaggerFragment() {

    lateinit var binding: Provider<PageFrameBinding>

    lateinit var mapBinder: RestaurantMapPresenter

    lateinit var locationSnackbarBinder: LocationSnackbarBinder

    lateinit var serviceBarBinder: ServiceBarBinder

    lateinit var loadingBinder: ScreenBinder<List<RestaurantListItem>>

    lateinit var viewModelBinder: HereAndNowViewModelBinder

    public var inflater: LayoutInflater? = null
        private set

    public var container: ViewGroup? = null
        private set

    companion object FragmentFactory {

        /**
         * Arguments use the same key names as the activity's extras. A null source, position or
         * service is stored as null.
         */
        fun newInstance(
            experiment: ExperimentVariant,
            source: String?,
            modulePosition: Int?,
            service: ServiceType?
        ): Fragment {
            val fragment = HereAndNowFragment()

            val bundle = Bundle()
            bundle.putSerializable("ARG_EXPERIMENT", experiment)
            bundle.putSerializable("ARG_SOURCE", source)
            bundle.putSerializable("ARG_MODULE_POSITION", modulePosition)
            bundle.putSerializable("ARG_SERVICE", service)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment adds no options menu items.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only set here, so both stay null until the first view is created.
        this.container = container
        this.inflater = inflater
        // The root comes from the injected binding holder, not from the passed inflater.
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binders observe the view lifecycle rather than the fragment's, so their observers stop
        // when the view is destroyed and start again with a new view.
        mapBinder.bindTo(viewLifecycleOwner)
        loadingBinder.bindTo(
            viewLifecycleOwner
        )
        serviceBarBinder.bindTo(viewLifecycleOwner)
        locationSnackbarBinder.bindTo(viewLifecycleOwner)
    }
}
