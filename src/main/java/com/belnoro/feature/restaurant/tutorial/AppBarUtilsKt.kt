/*
 * Switches a collapsing toolbar between scrolling with the content and staying fixed by rewriting
 * its AppBarLayout scroll flags; the layoutParams cast needs an AppBarLayout parent.
 */
package com.belnoro.feature.restaurant.tutorial

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun CollapsingToolbarLayout.setScrollingEnabled(enabled: Boolean) {
    this.applyScrollFlags(enabled)
}

private fun CollapsingToolbarLayout.applyScrollFlags(enabled: Boolean) {
    val params = layoutParams as AppBarLayout.LayoutParams
    when {
        enabled -> params.scrollFlags =
            (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        // Without SCROLL_FLAG_SCROLL the toolbar does not scroll.
        !enabled -> params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }
}
