package com.belnoro.core.screen

import android.content.Context
import androidx.fragment.app.Fragment

/** The screen name a context gives as a [ScreenNameProvider], or "" when it gives none. */
fun contextScreenName(context: Context?): String =
    (context as? ScreenNameProvider)?.screenName ?: ""

/** The fragment's own screen name, else that of the activity holding it. */
fun fragmentScreenName(fragment: Fragment?): String =
    (fragment as? ScreenNameProvider)?.screenName ?: contextScreenName(fragment?.activity)
