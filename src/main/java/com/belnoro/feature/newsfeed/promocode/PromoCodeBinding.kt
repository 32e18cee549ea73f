/*
 * Connects the promo code layout to its view model and keeps the promo text redrawn. Construction
 * gets the activity-scoped view model and passes it the gift flag from the launching intent. It
 * then attaches the view model to the binding. bindTo redraws through PromoCodeView each time
 * closeEvent fires, which the view model does on every content update.
 */
package com.belnoro.feature.newsfeed.promocode

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.binding.PromoCodeActivityBinding

class PromoCodeBinding(activity: AppCompatActivity, binding: PromoCodeActivityBinding) :
    LifecycleBinder {

    private val viewModel = ViewModelProvider(activity, ViewModelFactory())
        .get(PromoCodeViewModel::class.java)
    /**
     * The flag is false when the extra is absent, which selects the plain promo code content.
     */
    private val giftFlag = activity.intent.getBooleanExtra(
        "com.belnoro.feature.newsfeed.promocode.IS_GIFT_EXTRA",
        false
    )
    private val renderer = PromoCodeView(activity, binding)

    init {
        viewModel.setGift(giftFlag)
        binding.setViewModel(viewModel)
    }

    override fun bindTo(lifecycleOwner: LifecycleOwner) {
        viewModel.closeEvent.observe(lifecycleOwner, {
            renderer.render()
        })
    }

    /**
     * Ignores modelClass and builds a PromoCodeViewModel, the only class requested above.
     */
    private class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PromoCodeViewModel() as T
        }
    }
}
