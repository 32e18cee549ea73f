/*
 * Hosts the Naver map screen. onAttach builds the Dagger component, onCreateView inflates the
 * binding, and onViewCreated adds the map and starts the binder. The lateinit fields rely on this
 * order, because onViewCreated reads both component and binding.
 */
package com.belnoro.map.naver.outlet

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

class NaverOutletMapFragment : Fragment() {

	private lateinit var component: NaverOutletMapComponent
	private lateinit var binder: NaverOutletMapBinder
	private lateinit var binding: FragmentMapNaverBinding

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// Makes the code and resources of installed split modules available through this context
		// before anything from them is used.
		SplitCompat.install(context)

		component = DaggerNaverOutletMapComponent.builder().apply {
			module(NaverOutletViewModelModule(this@NaverOutletMapFragment))
		}.build()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_map_naver,
			container,
			false
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val mapFragment = childFragmentManager.findFragmentById(binding.mapFrame.id)

		// An existing child MapFragment, for example one restored after recreation, is reused, so
		// a second map is not stacked on top.
		if (mapFragment == null) {
			childFragmentManager.beginTransaction().apply {
				replace(binding.mapFrame.id, MapFragment())
				addToBackStack(null)
				commit()
			}

			// Runs the commit at once so the MapFragment is already attached when the binder and
			// its view are built.
			childFragmentManager.executePendingTransactions()
		}

		binder = NaverOutletMapBinder(this, binding, component)
		// The fragment itself is the lifecycle owner, so the observers follow the fragment's
		// lifecycle.
		binder.bindTo(this)
	}

	companion object {
		fun newInstance(): Fragment =
			NaverOutletMapFragment()
	}
}
