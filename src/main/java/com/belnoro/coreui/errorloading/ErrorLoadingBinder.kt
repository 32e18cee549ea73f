/*
 * Attaches an ErrorLoadingViewModel to a loading-button binding and observes its loading, data and
 * error streams for the owner's lifecycle. Each observer calls refresh. The loading stream is
 * nullable and is skipped when absent.
 */
package com.belnoro.coreui.errorloading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.binding2.LoadingButtonBinding
import com.belnoro.coreui.injection.auth.Bindable

class ErrorLoadingBinder<T>(
    provider: ViewModelProvider,
    binding: LoadingButtonBinding
) : Bindable<T> {
    private val viewModel: ErrorLoadingViewModel<T> =
        provider.get(ErrorLoadingViewModel::class.java) as ErrorLoadingViewModel<T>

    init {
        // Attaching in init means the layout sees the view model before bindTo is called.
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        this.viewModel.loadingStateChanged?.observe(owner, this::onLoadingChanged)
        this.viewModel.dataChanged.observe(owner, this::onErrorChanged)
        this.viewModel.errorChanged.observe(owner, this::onEmptyChanged)
    }

    private fun refresh() {

    }

    private fun onLoadingChanged(unit: Unit) {
        this.refresh()
    }

    private fun onErrorChanged(unit: Unit) {
        this.refresh()
    }

    private fun onEmptyChanged(unit: Unit) {
        this.refresh()
    }
}
