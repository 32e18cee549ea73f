/*
 * Connects the home view model's events and state to the navigator and the toolbar controller for
 * as long as the given lifecycle owner lives. It also relays the shared snackbar's progress and
 * dismissal to the filter button. The binding gets the view model at construction, so layout
 * expressions can read it before bindTo runs. The product type from the activity intent and any
 * activity result are both passed straight to the view model.
 */
package com.belnoro.feature.home.factory

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.HomeBinding
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.coreui.common.extensions.runOnResume
import com.belnoro.coreui.common.permissions.snackbar.SnackbarProgressViewModel

class HomeViewBinder internal constructor(
  binding: HomeBinding,
  private val shareSnackbarViewModel: SnackbarProgressViewModel,
  val viewModel: HomeViewModel,
  val router: HomeNavigator,
  val view: HomeToolbarController
) : LifecycleBinder {

  init {
    binding.setViewModel(viewModel)
  }

  override fun bindTo(owner: LifecycleOwner) {
    viewModel.navigateEvent.observe(owner) {
      router.openProductDeeplink()
    }
    // The emitted city id is passed on so the selector can open with that city.
    viewModel.cityPickerState.observe(owner) { currentCityId ->
      router.openCitySelector(currentCityId)
    }
    viewModel.searchEvent.observe(owner) {
      router.openCart()
    }
    viewModel.cityChanged.observe(owner) {
      hideSnackbar()
    }
    // Each progress value moves the filter button, and a dismissal shows it again.
    shareSnackbarViewModel.progress.observe(owner) {
      view.moveFilterButton(it)
    }
    shareSnackbarViewModel.dismissEvents.observe(owner) {
      view.showFilterButton()
    }
    // Null filter values are dropped, so showFilters only ever receives a value.
    viewModel.filters.filterNotNull().observe(owner) { filters ->
      view.showFilters(filters)
    }
    viewModel.marketFilterEvent.observe(owner) {
      router.openDealFilters(it)
    }
    viewModel.loadingState.observe(owner) { view.updateCartVisibility(it) }
    viewModel.itemCount.observe(owner) { view.updateBadgeCount(it) }
    // The refresh is tied to the owner's resume events rather than to this bind call.
    owner.lifecycle.runOnResume {
      viewModel.refreshOnResume()
    }
  }

  private fun hideSnackbar() {}

  fun applyIntentProductType(activity: FragmentActivity?) {
    val intent = activity?.getIntent()
    // Null is passed when there is no activity or intent, or when the extra is missing or of
    // another type.
    viewModel.setProductType(
      if (activity != null && intent != null) {
        (intent.getParcelableExtra<HomeLayoutProductTypes>("FLAG_PRODUCT_TYPE")) as? HomeLayoutProductTypes
      } else {
        null
      }
    )
  }

  fun handleActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    viewModel.onActivityResult(requestCode, resultCode, data)
  }
}
