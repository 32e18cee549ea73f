package com.belnoro.feature.restaurant.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.SpinnerRecyclerBinding
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.restaurant.view.MediumListController
import com.belnoro.feature.restaurantlist.medium.repository.RestaurantMediumRepositoryImpl

class RestaurantMenuFragment : Fragment() {
    private lateinit var binder: RestaurantMenuBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SpinnerRecyclerBinding>(inflater, R.layout.fragment_restaurant_menu, container, false)
        // Built here because it needs the inflated binding; observation waits until onViewCreated.
        binder = RestaurantMenuBinder(this, binding)

        // Arguments are set by newInstance. requireArguments throws if there are none, and a
        // missing id reads as 0.
        val restaurantId = requireArguments().getLong("EXTRA_RESTAURANT_ID")
        // A missing or non-ServiceType value gives null instead of a crash.
        val serviceType = requireArguments().getSerializable("EXTRA_SERVICE") as? ServiceType
        val medium = RestaurantMediumRepositoryImpl(restaurantId)
        MediumListController(this, binding.headerInclude, medium, serviceType).bindTo(this)
        return binding.root
    }

    /**
     * Observation starts only after the view exists, with the fragment as owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.bindTo(this)
    }

    companion object {
        /**
         * These keys must match the ones read in onCreateView.
         */
        fun newInstance(restaurantId: Long, serviceType: ServiceType?): RestaurantMenuFragment {
            val restaurantMenuFragment = RestaurantMenuFragment()
            val bundle = Bundle()
            bundle.putLong("EXTRA_RESTAURANT_ID", restaurantId)
            bundle.putSerializable("EXTRA_SERVICE", serviceType)
            restaurantMenuFragment.arguments = bundle
            return restaurantMenuFragment
        }
    }
}
