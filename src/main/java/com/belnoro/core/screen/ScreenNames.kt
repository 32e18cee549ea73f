package com.belnoro.core.screen

import android.content.Context
import androidx.fragment.app.Fragment

/** The function form that callers use of [Context.screenName], "" when there is none. */
fun contextScreenName(context: Context?): String = context?.screenName ?: ""

/** The function form that callers use of [Fragment.screenName], "" when there is none. */
fun fragmentScreenName(fragment: Fragment?): String = fragment?.screenName ?: ""
