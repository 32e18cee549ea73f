/*
 * Hosts the home screen: the view is the root of a binding taken from an injected provider, and
 * once it exists the location snackbar binder and the home view binder are attached to the view
 * lifecycle, after which the activity intent's product type is applied. Activity results pass
 * through the home view binder to its view model. All three providers are lateinit and must be set
 * before onCreateView, or the first access throws.
 */
package com.belnoro.feature.home.factory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.binding.HomeBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import dagger.android.support.DaggerFragment
import javax.inject.Provider

class HomeFragment : DaggerFragment(), ScreenNameProvider {

  companion object {

    fun newInstance(): HomeFragment = HomeFragment()
  }

  lateinit var bindingsProvider: Provider<HomeBinding>
  lateinit var binderProvider: Provider<HomeViewBinder>
  lateinit var locationSnackbarBinderProvider: Provider<LocationSnackbarBinder>
  var container: ViewGroup? = null
    private set

  override val screenName: String
    get() = "homepage"

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Takes a binder from the provider and hands the result to it, which forwards it to the view
    // model.
    binderProvider.get().handleActivityResult(requestCode, resultCode, data)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Kept for callers to read; the setter is private, so only this method assigns it.
    this.container = container
    return bindingsProvider.get().root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to the view lifecycle owner, so its observers stop when the view is destroyed even if
    // the fragment survives.
    locationSnackbarBinderProvider.get().bindTo(viewLifecycleOwner)
    binderProvider.get().run {
      bindTo(viewLifecycleOwner)
      applyIntentProductType(activity)
    }
  }
}
