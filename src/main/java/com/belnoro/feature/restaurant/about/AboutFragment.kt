package com.belnoro.feature.restaurant.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.RestaurantDetailBinding2
import com.belnoro.binding.RestaurantListBinding
import com.belnoro.binding.WebViewBinding
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.restaurant.about2.AboutBinder as InfoBinder
import com.belnoro.feature.restaurant.about.map.MapBinder

/**
 * Implementation of the about page of the restaurant screen
 */
class AboutFragment : Fragment() {

    private lateinit var binder: AboutBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DataBindingUtil.inflate<RestaurantListBinding>(
            inflater,
            R.layout.fragment_about,
            container,
            false,
        )
        // The host activity must be RestaurantDetailActivity, or this cast throws.
        val component = (activity as RestaurantDetailActivity).component
        // binder must be set here because onViewCreated reads it right after this method returns.
        binder = AboutBinder(this, binding, component)

        // Each stub inflates once per binding. After that viewStub is null and the !! throws, so a
        // fresh binding is inflated on each call.
        val mapView = binding.firstList.viewStub?.inflate()!!
        val mapBinding: RestaurantDetailBinding2 = DataBindingUtil.bind(mapView)!!
        MapBinder(this, mapBinding, component).bind(this)

        val aboutView = binding.secondList.viewStub?.inflate()!!
        val aboutBinding: WebViewBinding = DataBindingUtil.bind(aboutView)!!
        // The map and info binders are not kept in fields. Their observers are tied to this
        // fragment as owner.
        InfoBinder(this, aboutBinding, component).bindTo(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing ready only starts once the view exists, so update() never runs before the
        // layout is built.
        binder.bind(this)
    }

    companion object {
        /**
         * Creates an instance of the AboutFragment
         * @return the AboutFragment instance
         */
        fun newInstance(): Fragment = AboutFragment()
    }
}
