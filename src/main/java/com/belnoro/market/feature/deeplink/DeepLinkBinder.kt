/*
 * Connects a deep link view model to an activity. The constructor gets the view model through a
 * factory that returns the component's instance, passes it to the data binding and builds a
 * navigator. bind must be called so that deeplink events lead to navigation and failure events
 * finish the activity.
 */
package com.belnoro.market.feature.deeplink

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.market.binding.DeepLinkBinding
import com.belnoro.market.feature.deeplink.di.DeeplinkComponent

class DeepLinkBinder(
    private val activity: AppCompatActivity,
    binding: DeepLinkBinding,
    component: DeeplinkComponent
) {

    private val viewModel: DeeplinkViewModel = ViewModelProvider(
        activity,
        DeepLinkBinderViewModelFactory(component)
    ).get(DeeplinkViewModel::class.java)

    private val navigator: DeepLinkNavigator = DeepLinkNavigator(activity, component.deeplinkManager)

    init {
        binding.setDeepLink(viewModel)
    }

    fun bind(lifecycleOwner: LifecycleOwner) {
        viewModel.cities.observe(lifecycleOwner, Observer { refresh() })
        viewModel.deeplinkEvent.observe(lifecycleOwner, Observer { navigator.navigate(it) })
        viewModel.failureEvent.observe(lifecycleOwner, Observer { navigator.finish() })
    }

    fun handleIntent(intent: Intent?) {
        viewModel.handleIntent(intent)
    }

    private fun refresh() {

    }

    class DeepLinkBinderViewModelFactory(
        private val component: DeeplinkComponent
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * ViewModelProvider calls this only when the activity's store has no DeeplinkViewModel
         * yet. The requested class is ignored and the component's instance is returned.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return component.viewModel as T
        }
    }
}
