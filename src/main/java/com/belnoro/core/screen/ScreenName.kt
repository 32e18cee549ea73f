/*
 * Finds a screen name for a Context, View or Fragment by locating the nearest object that
 * implements ScreenNameProvider. A view first tries the top-level fragment whose view contains it
 * and then falls back to the activity. A fragment walks up its parent chain before using the same
 * activity fallback.
 */
package com.belnoro.core.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Context.screenName: String?
    get() = findActivity()?.providerScreenName

/**
 * Recursion unwraps nested ContextWrappers until an Activity appears, and any other context ends
 * in null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

// The fragment of the host activity whose view hierarchy contains this view
private fun View.findHostFragment(): Fragment? {
    val hostActivity = context.findActivity() as? FragmentActivity ?: return null
    // Only the activity's top-level fragments are checked, and the first one whose view tree holds
    // this view wins.
    hostActivity.supportFragmentManager.fragments.forEach { fragment ->
        fragment.view?.find {
            // Identity comparison, so only this exact view instance matches.
            it === this
        } ?: return@forEach
        return fragment
    }
    return null
}

val View.screenName: String?
    get() {
        findHostFragment()?.screenName?.let { return it }
        return context?.screenName
    }

// Nearest name along the fragment and its parents, else the activity's
val Fragment.screenName: String?
    get() = parentFragmentSequence
        .mapNotNull { fragment -> fragment.providerScreenName }
        .firstOrNull()
        ?: context?.screenName

// Depth-first search of this view and its descendants
private fun View.find(predicate: (View) -> Boolean): View? {
    if (predicate(this)) return this
    if (this is ViewGroup) {
        children.forEach { child ->
            return child.find(predicate) ?: return@forEach
        }
    }
    return null
}

/**
 * The sequence starts with the fragment itself, so its own name is checked before any parent's.
 */
private val Fragment.parentFragmentSequence: Sequence<Fragment>
    get() = generateSequence(this) { it.parentFragment }

private val Any.providerScreenName: String?
    get() = (this as? ScreenNameProvider)?.screenName
