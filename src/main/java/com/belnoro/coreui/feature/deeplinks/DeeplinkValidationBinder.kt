/*
 * Connects the validation view model to the screen and the router. The constructor attaches the
 * view model to the layout binding. bindTo then observes the three view model streams: a ready
 * return URI is opened through the router, and a completion event finishes the screen.
 */
package com.belnoro.coreui.feature.deeplinks

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.model.api.City
import com.belnoro.coreui.binding2.FrameBinding

class DeeplinkValidationBinder(
    binding: FrameBinding,
    private val router: DeeplinkRouter,
    private val viewModel: DeeplinkValidationViewModel
) : DeeplinkBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        // All three observations follow the owner's lifecycle, so the callbacks only run while the
        // owner is active.
        viewModel.cities.observe(owner, ::onCitiesLoaded)
        viewModel.returnUriEvent.observe(owner, ::onUriReady)
        viewModel.completionEvent.observe(owner, ::onValidated)
    }

    private fun onCitiesLoaded(cities: List<City>) {
    }

    private fun onUriReady(returnUri: String) {
        router.openReturnUri(returnUri)
    }

    private fun onValidated(v: Unit) {
        router.finish()
    }
}
