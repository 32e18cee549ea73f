package com.belnoro.coreui.feature.newsfeed.welcome

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.binding2.WelcomeToolbarBindingBase

/**
 * Connects the welcome view model to the layout, toolbar and navigator. Construction does the
 * wiring; bindTo only starts observing click events.
 */
class NewsFeedWelcomeBinder(
    activity: AppCompatActivity,
    binding: WelcomeToolbarBindingBase
) : LifecycleBinder {
    private val viewModel: NewsFeedWelcomeViewModel
    private val navigator: NewsFeedWelcomeNavigator
    private val toolbarBinder: ToolbarContract

    /**
     * The observers are tied to owner, so events stop arriving once it is destroyed.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.feedClicks.observe(owner, ::onHomeClicked)
        viewModel.homeClicks.observe(owner, ::onFeedClicked)
    }

    private fun onFeedClicked(ignored: Unit) {
        navigator.navigateToFeed()
    }

    private fun onHomeClicked(ignored: Unit) {
        navigator.navigateToHome()
    }

    /**
     * Runs after the property initializers and assigns all three vals.
     */
    init {
        val factory = WelcomeViewModelFactory()
        viewModel =
            ViewModelProvider(activity, factory).get(NewsFeedWelcomeViewModel::class.java)
        navigator =
            NewsFeedWelcomeNavigator(activity, ComponentHolder.appComponent.deepLinkRouter)

        binding.setWelcome(viewModel)

        toolbarBinder = WelcomeToolbarBinder(activity, binding)
    }

    /**
     * Ignores modelClass and always returns NewsFeedWelcomeViewModel, so it is only valid for that
     * class.
     */
    class WelcomeViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NewsFeedWelcomeViewModel() as T
    }
}
