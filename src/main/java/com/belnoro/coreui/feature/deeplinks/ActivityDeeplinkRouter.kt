/*
 * Routes deeplink results for one activity. openReturnUri hands the URI to the deeplink navigator,
 * which starts from the home page and closes this activity, and finish closes it without
 * navigating.
 */
package com.belnoro.coreui.feature.deeplinks

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget

class ActivityDeeplinkRouter(
    private val activity: AppCompatActivity,
    private val deeplinkManager: DeeplinkNavigator
) : DeeplinkRouter {
    override fun openReturnUri(returnUri: String) {
        // The navigation context comes from the wrapped activity. The config asks the navigator to
        // close that activity once the target starts.
        deeplinkManager.navigateFromTarget(
            DeeplinkTarget.forContext(activity),
            returnUri,
            DeeplinkNavigator.DeeplinkConfig(
                closeCurrentActivityAfterStart = true,
                startFromHomePage = true
            )
        )
    }

    override fun finish() {
        activity.finish()
    }
}
