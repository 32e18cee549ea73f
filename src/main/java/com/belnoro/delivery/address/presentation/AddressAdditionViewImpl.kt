/*
 * Sets up the add-address screen once, at construction. It installs the toolbar as the action bar
 * with an up button, hands the view model to data binding, and asks the form scroll's parents not
 * to intercept its touches.
 */
package com.belnoro.delivery.address.presentation

import com.belnoro.delivery.databinding.AddressBindingBase

class AddressAdditionViewImpl(
    activity: AddressAdditionActivity,
    binding: AddressBindingBase,
    viewModel: AddressAdditionViewModel
) : AddressAdditionView {
    init {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.setPresenter(viewModel)
        binding.formScroll.requestDisallowInterceptTouchEvent(true)
    }
}
