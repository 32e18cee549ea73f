/*
 * Models the three starting points for navigation (a Fragment, a View or a Context) as a sealed
 * hierarchy, so a when over it is exhaustive.
 */
package com.belnoro.core.navigation.deeplinks

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

sealed class DeeplinkTarget {
    class FragmentTarget(val fragment: Fragment): DeeplinkTarget()
    class ViewTarget(val view: View): DeeplinkTarget()
    class ContextTarget(val context: Context): DeeplinkTarget()

    /**
     * Each factory returns the concrete subtype, not the sealed base.
     */
    companion object {
        fun forFragment(fragment: Fragment): FragmentTarget = FragmentTarget(fragment)
        fun forView(view: View): ViewTarget = ViewTarget(view)
        fun forContext(context: Context): ContextTarget = ContextTarget(context)
    }
}
