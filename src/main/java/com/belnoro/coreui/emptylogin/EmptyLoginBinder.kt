/*
 * Connects an EmptyLoginViewModel to a lifecycle owner and routes its events to navigation. The
 * constructor gets the view model from the provider, attaches it to the optional binding and
 * builds a deeplink navigator. bindTo then observes the four view-model streams, sending login
 * clicks to openAuthorize and retry clicks to the navigator's action.
 */
package com.belnoro.coreui.emptylogin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.binding2.FragmentDetailBinding

class EmptyLoginBinder<T>(
    viewModelProvider: ViewModelProvider,
    emailInput: FragmentDetailBinding?,
    deeplinkTarget: DeeplinkTarget
) : LifecycleBinder {
    private val viewModel: EmptyLoginViewModel<T> =
        viewModelProvider.get(EmptyLoginViewModel::class.java) as EmptyLoginViewModel<T>
    private val navigator: EmptyLoginNavigator = DeeplinkEmptyLoginNavigator(deeplinkTarget)

    init {
        // With a null binding the view model is still created and observed, but not attached to a
        // layout.
        emailInput?.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.loginAction.observe(owner, this::onAuthorize)
        viewModel.authChanged.observe(owner, this::onReload)
        viewModel.emptyChanged.observe(owner, this::onRetry)
        viewModel.retryAction.observe(owner, this::onNavigate)
    }

    private fun reload() {

    }

    private fun onAuthorize(unit: Unit) {
        this.navigator.openAuthorize()
    }

    private fun onReload(unit: Unit) {
        this.reload()
    }

    private fun onRetry(unit: Unit) {
        this.reload()
    }

    private fun onNavigate(unit: Unit) {
        this.navigator.action.invoke()
    }
}
