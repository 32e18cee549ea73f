/*
 * Connects the onboarding view model, the layout and navigation. Construction gets the view model,
 * stores it in the binding and inflates the page. bind then closes the activity each time the view
 * model emits an event.
 */
package com.belnoro.market.feature.onboarding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.market.binding.OnboardingBinding
import com.belnoro.market.feature.onboarding.di.OnboardingComponent

internal class MarketOnboardingBinder(
    private val activity: MarketOnboardingActivity,
    page: MarketOnboardingPage,
    binding: OnboardingBinding,
    component: OnboardingComponent
) {
    /**
     * ViewModelProvider keeps one view model per activity, so the factory is only asked for one
     * when none exists yet.
     */
    private val viewModel = ViewModelProvider(
        activity,
        ComponentViewModelFactory(component)
    ).get(MarketOnboardingViewModel::class.java)
    private val navigator = ActivityNavigator(activity)
    private val pageBinder = PageViewBinder(binding)

    init {
        binding.onboardingItem = viewModel
        pageBinder.bindPage(page)
    }

    fun bind(owner: LifecycleOwner) {
        viewModel.events.observe(owner) {
            navigator.finishWithoutAnimation()
        }
    }

    private class ComponentViewModelFactory(
        private val component: OnboardingComponent
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.presenter as T
    }
}
