/*
 * Connects the toolbar data binding and the view model's LiveData to a lifecycle owner. Picker
 * requests from the view model go to the router. Picker results shared through
 * SharePickerValueViewModel come back into the view model. The view model is set on the binding at
 * construction, but none of these flows run until bindTo is given an owner.
 */
package com.belnoro.feature.servicebar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.FeatureToolbarBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.permissions.snackbar.ignore
import com.belnoro.feature.simplepicker.SharePickerValueViewModel

class ServiceBarBinder(
    private val binding: FeatureToolbarBinding,
    private val serviceBarRouter: ServiceBarRouter,
    private val viewModel: ServiceBarViewModel,
    private val serviceBarView: ServiceBarView,
    private val sharePickerValueViewModel: SharePickerValueViewModel
) : LifecycleBinder {
  init {
    binding.setViewModel(viewModel)
  }

  override fun bindTo(owner: LifecycleOwner) {
    // The binding needs the owner so that LiveData values used in its layout expressions update
    // while the owner is active.
    binding.setLifecycleOwner(owner)
    viewModel.pickerRequest.observe(owner, Observer { serviceBarRouter.openPicker(it) })
    sharePickerValueViewModel.getResult().observe(owner, Observer { viewModel.onPickerResult(it) })
    // The observer ignores each list, so subscribing is its only effect.
    viewModel.timeSlots.observe(owner, TimeSlotObserver)
  }

  private object TimeSlotObserver : Observer<List<RestaurantListItem>?> {
    override fun onChanged(items: List<RestaurantListItem>?) {
      ignore()
    }
  }
}
