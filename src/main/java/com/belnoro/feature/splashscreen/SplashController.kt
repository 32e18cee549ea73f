/*
 * Connects splash loading to navigation: when the view model's launch flow emits, a
 * LanguageNavigator built from the activity, component services and the activity's return URI
 * opens the next page.
 */
package com.belnoro.feature.splashscreen

import androidx.lifecycle.LifecycleOwner
import com.belnoro.coreui.navigation.LanguageNavigator
import com.belnoro.coreui.navigation.Navigator
import com.belnoro.feature.splashscreen.component.SplashComponent
import extensions.lifecycle.flow.observe

class SplashController(
    private val activity: SplashActivity,
    private val component: SplashComponent
) {
    private val presenter: Navigator = LanguageNavigator(
        activity,
        component.remoteConfig,
        component.configService,
        component.deepLinkHandler,
        activity.getReturnUri(),
    )

    private fun complete() {
        presenter.openNextPage()
    }

    fun bind(owner: LifecycleOwner) {
        owner.observe(
            component.launchViewModel.launchState,
        ) {
            // launchState is limited to one emission, so each bind triggers navigation at most
            // once.
            complete()
        }
    }
}
