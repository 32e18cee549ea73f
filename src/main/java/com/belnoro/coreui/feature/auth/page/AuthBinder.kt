/*
 * Connects an auth page's layout and view model to a router: the constructor gives the view model
 * to the binding, and bindTo must then be called with a lifecycle owner to start turning
 * view-model events into navigation.
 */
package com.belnoro.coreui.feature.auth.page

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.AuthPageBinding

class AuthBinder(
        binding: AuthPageBinding,
        private val viewModel: AuthPageViewModel,
        private val view: AuthView,
        private val router: AuthRouter
) : LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Any emission on tracker moves on to the next screen, whatever its value.
        viewModel.tracker.observe(owner) { router.proceedToNext() }
        viewModel.authState.observe(owner) { secret ->
            if (!secret?.email.isNullOrBlank())
                router.showRegisteredEmail(secret)
        }
    }

    fun close() {
        router.closeScreen()
    }

}
