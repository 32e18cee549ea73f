package com.belnoro.maphuawei.mapscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.maphuawei.LayoutIds
import com.belnoro.maphuawei.binding.FrameBinding
import com.huawei.hms.maps.SupportMapFragment

class MapScreenFragment : Fragment() {
  private lateinit var binding: FrameBinding
  private lateinit var binder: MapScreenBinder

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, LayoutIds.fragmentMapHuaweiLayoutId, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val childFragmentManager = childFragmentManager
    // After recreation the child fragment manager restores the map fragment. Looking it up first
    // stops a second map from being added to the same container.
    var mapFragment = childFragmentManager.findFragmentById(binding.container.id)
    if (mapFragment == null) {
      mapFragment = SupportMapFragment()
      childFragmentManager.beginTransaction()
        .replace(binding.container.id, mapFragment)
        .addToBackStack(null)
        .commit()
      childFragmentManager.popBackStack()
    }
    // This cast throws if another fragment type occupies the container.
    mapFragment = mapFragment as SupportMapFragment
    // Each new view gets a new binder. Its view models come from providers, so they outlive the
    // view.
    binder =
      MapScreenBinder(
        this,
        mapFragment, binding
      )
    binder.bindTo(this)
  }

  companion object {
    fun createFragment(): Fragment {
      return MapScreenFragment()
    }
  }
}
