/*
 * Hosts the Naver restaurant map. onAttach builds the Dagger component. onCreateView inflates the
 * layout. onViewCreated places the Naver MapFragment and then creates the binder. The binder reads
 * the component and binding, so it must be created after both exist.
 */
package com.belnoro.map.naver.restaurant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.FragmentMapNaverBinding
import com.naver.maps.map.MapFragment
import com.google.android.play.core.splitcompat.SplitCompat

class NaverRestaurantMapFragment : Fragment() {

    private lateinit var component: NaverRestaurantMapComponent
    private lateinit var binding: FragmentMapNaverBinding
    private lateinit var binder: NaverRestaurantMapBinder

    companion object {
        // Getting instance of a fragment
        fun newInstance(): Fragment {
            return NaverRestaurantMapFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets this fragment load code and resources from a Play Feature Delivery split before
        // anything from that split is used.
        SplitCompat.install(context)

        // Only the module is set up here. The view-model providers run later, when the binder
        // calls the component's getters.
        component = DaggerNaverRestaurantMapComponent.builder()
            .module(NaverRestaurantViewModelModule(this))
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_naver, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val childFM = childFragmentManager

        // After a configuration change the child manager restores the earlier MapFragment, and
        // this check stops a second one from being added.
        if (childFM.findFragmentById(binding.mapFrame.id) == null) {
            val fragment = MapFragment()

            childFM.beginTransaction()
                    .replace(binding.mapFrame.id, fragment)
                    .addToBackStack(null)
                    .commit()
            // Runs the commit at once, so the map fragment is attached before the binder starts.
            childFM.executePendingTransactions()
        }

        binder = NaverRestaurantMapBinder(this, binding, component)
        // Observes with the view's lifecycle rather than the fragment's, so observers go away in
        // onDestroyView.
        binder.bindTo(viewLifecycleOwner)
    }
}
