/*
 * Connects the redeem onboarding view model to the screen. The constructor gets the view model
 * through a factory backed by RedeemComponent, sets it on the binding, and creates the pager
 * controller and finisher. bind() then observes the view model's click events: next clicks advance
 * the pager, and finish clicks close the activity. Until bind() is called, button clicks have no
 * visible effect.
 */
package com.belnoro.market.feature.onboarding.redeem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.market.binding.RedeemBaseBinding
import com.belnoro.market.feature.onboarding.redeem.component.RedeemComponent

class OnboardingBinder(private val activity: AppCompatActivity, private val type: OnboardingType, binding: RedeemBaseBinding,
                       component: RedeemComponent) {

    private val viewModel: OnboardingViewModel
    private val  finisher: ActivityFinisher
    private val pagerController: PagerController

    init {
        // ViewModelProvider scopes the instance to the activity, so the factory is only asked when
        // no view model exists yet for it.
        viewModel = ViewModelProvider(activity, ComponentViewModelFactory(component))[OnboardingViewModel::class.java]
        finisher = ActivityFinisher(activity)
        pagerController = PagerController(binding, type)
        // Gives the layout the view model's texts, page listener and click listener.
        binding.viewModel = viewModel
    }

    fun bind(lifecycleOwner: LifecycleOwner) {
        viewModel.nextClicks.observe(lifecycleOwner, Observer {
            onNextRequested(it)
        })
        viewModel.finishClicks.observe(lifecycleOwner, Observer {
            onFinishRequested(it)
        })
    }

    private fun onNextRequested(unit: Unit ) {
        pagerController.showNextPage()
    }

    private fun onFinishRequested(unit: Unit) {
        finisher.close()
    }

    // Hands out the view model built by the component instead of creating a new instance.
    private class ComponentViewModelFactory(private val component: RedeemComponent
                                           ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored, so the unchecked cast holds only while the component returns an
         * OnboardingViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T  {
            return component.getViewModel() as T
        }

    }

}
