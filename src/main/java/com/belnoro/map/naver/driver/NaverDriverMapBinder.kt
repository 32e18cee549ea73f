/*
 * Feeds driver markers from a shared view model into a Naver map view. The constructor takes the
 * view model from the component and builds the view; bindTo must be called before anything is
 * observed.
 */
package com.belnoro.map.naver.driver

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.map.MarkersViewModel

class NaverDriverMapBinder(

    fragment: Fragment,

    private val binding: FragmentMapNaverBinding,

    component: NaverDriverMapComponent

) : LifecycleBinder {

    private val view: NaverDriverMapView

    private val shareDriverMapViewModel: MarkersViewModel

    init {

        shareDriverMapViewModel = component.shareDriverMapViewModel

        view = NaverDriverMapViewImpl(fragment, binding)

    }

    private fun setupObservers(lifecycleOwner: LifecycleOwner) {

        shareDriverMapViewModel.markers.observe(lifecycleOwner, Observer(view::showPoints))

    }

    /**
     * Observation starts only here, and calling it again registers a second observer.
     */
    override fun bindTo(owner: LifecycleOwner) {

        setupObservers(owner)

    }

}
