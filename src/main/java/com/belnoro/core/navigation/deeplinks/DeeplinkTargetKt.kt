/*
 * Adds context and screenName to any DeeplinkTarget by branching on its sealed subtype, so no else
 * branch is needed.
 */
package com.belnoro.core.navigation.deeplinks

import android.content.Context
import com.belnoro.core.screen.screenName

/**
 * Nullable because a Fragment's context is null while it is detached; the View and Context
 * branches always yield one.
 */
val DeeplinkTarget.context: Context?
    get() = when (this) {
        is DeeplinkTarget.FragmentTarget -> fragment.context
        is DeeplinkTarget.ViewTarget -> view.context
        is DeeplinkTarget.ContextTarget -> context
    }

val DeeplinkTarget.screenName: String?
    get() = when (this) {
        is DeeplinkTarget.FragmentTarget -> fragment.screenName
        is DeeplinkTarget.ViewTarget -> view.screenName
        is DeeplinkTarget.ContextTarget -> context.screenName
    }
