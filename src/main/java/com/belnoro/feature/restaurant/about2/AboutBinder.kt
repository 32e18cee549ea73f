/*
 * Wires the about screen: the view model comes from a private factory that passes in the
 * restaurant repository and is set on the binding at construction, and bindTo then streams its
 * about text into an AboutWebView for the given owner's lifecycle.
 */
package com.belnoro.feature.restaurant.about2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.WebViewBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.di.restaurant.RestaurantComponent

class AboutBinder(
	fragment: Fragment,
	binding: WebViewBinding,
        component: RestaurantComponent
) : LifecycleBinder {

	private val viewModel = ViewModelProvider(fragment, AboutViewModelFactory(component)).get(AboutViewModel::class.java)

	private val webView = AboutWebView(binding)

	init {
		binding.setViewModel(viewModel)
	}

	override fun bindTo(owner: LifecycleOwner) {
		// Each emitted string is loaded as HTML; a null emission fails the non-null assertion.
		viewModel.aboutText.observe(owner, Observer { webView.loadHtml(it!!) })
	}

        private class AboutViewModelFactory(
                private val component: RestaurantComponent
        ) : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return AboutViewModel(this.component.getRestaurantRepository()) as T
                }
        }
}
