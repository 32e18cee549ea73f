package com.belnoro.market.feature.deal.detail3

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.DealCardBinding
import com.belnoro.market.feature.deal.injection.DealComponent

class RedemptionInstructionsBinder(
    activity: AppCompatActivity,
    binding: DealCardBinding,
    component: DealComponent
): LifecycleBinder {

    /**
     * Scoped to the activity, so a stored DealCouponViewModel is reused across configuration
     * changes and the component is asked for one only when none exists yet.
     */
    private val viewModel = ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            (component.couponViewModel as T)
    }).get(DealCouponViewModel::class.java)

    init {
        // Set at construction, so the layout has its view model before bindTo starts observing.
        binding.setDealCardViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Tied to the owner's lifecycle, so refresh signals stop arriving once the owner is
        // destroyed.
        viewModel.itemSelected.observe(owner, Observer {
            onRefresh()
        })
    }

    private fun onRefresh() {

    }

}
