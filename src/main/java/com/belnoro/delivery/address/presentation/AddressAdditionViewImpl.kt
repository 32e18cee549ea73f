package com.belnoro.delivery.address.presentation

import com.belnoro.delivery.databinding.AddressBindingBase

class AddressAdditionViewImpl(
    activity: AddressAdditionActivity,
    binding: AddressBindingBase,
    viewModel: AddressAdditionViewModel
) : AddressAdditionView {
    init {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.t(true)
        activity.supportActionBar?.u(true)

        binding.setPresenter(viewModel)
        // Stops the parents of formScroll from intercepting its touch events.
        binding.formScroll.requestDisallowInterceptTouchEvent(true)
    }
}
