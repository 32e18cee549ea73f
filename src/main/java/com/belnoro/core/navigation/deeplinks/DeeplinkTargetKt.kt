package com.belnoro.core.navigation.deeplinks

import android.content.Context
import com.belnoro.core.analytics.screen.contextScreenName
import com.belnoro.core.analytics.screen.fragmentScreenName
import com.belnoro.core.analytics.screen.viewScreenName

/**
 * A detached fragment has no context, so navigateFromTarget returns false without navigating.
 */
val DeeplinkTarget.context: Context?
    get() = when (this) {
        is DeeplinkTarget.FragmentTarget -> fragment.context
        is DeeplinkTarget.ViewTarget -> view.context
        is DeeplinkTarget.ContextTarget -> context
    }

/**
 * Becomes the referral query value; when null, the url is navigated to unchanged.
 */
val DeeplinkTarget.screenName: String?
    get() = when (this) {
        is DeeplinkTarget.FragmentTarget -> fragment.fragmentScreenName()
        is DeeplinkTarget.ViewTarget -> view.viewScreenName()
        is DeeplinkTarget.ContextTarget -> context.contextScreenName()
    }
