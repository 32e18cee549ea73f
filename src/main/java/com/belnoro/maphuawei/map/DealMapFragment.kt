package com.belnoro.maphuawei.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.maphuawei.LayoutIds
import com.belnoro.maphuawei.binding.FrameBinding
import com.huawei.hms.maps.SupportMapFragment

class DealMapFragment : Fragment() {
	private lateinit var binder: DealMapBinder2
	private lateinit var binding: FrameBinding

	companion object {
		fun newInstance(): Fragment = DealMapFragment()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?,
		bundle: Bundle?
	): View? {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		binding = DataBindingUtil.inflate(
			inflater,
			LayoutIds.fragmentMapHuaweiLayoutId,
			group,
			false
		)

		return binding.root
	}

	override fun onViewCreated(
		view: View,
		bundle: Bundle?
	) {
		super.onViewCreated(view, bundle)

		// Reuse a map fragment already in the container, so recreating the view does not add a
		// second one.
		var mapFragment = childFragmentManager.findFragmentById(binding.container.id)
		if (mapFragment == null) {
			mapFragment = SupportMapFragment()

			childFragmentManager.beginTransaction()
				.replace(binding.container.id, mapFragment)
				.addToBackStack(null)
				.commit()

			childFragmentManager.popBackStack()
		}

		// A new binder is built on every onViewCreated, observing with this fragment as owner.
		binder =
			DealMapBinder2(
				this,
				mapFragment as SupportMapFragment
			)
		binder.bindTo(this)
	}
}
