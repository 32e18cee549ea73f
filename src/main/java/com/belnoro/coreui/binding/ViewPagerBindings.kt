@file:JvmName("ViewPagerBindings")

package com.belnoro.coreui.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Swaps the old page change listener for the new one.
 */
@BindingAdapter(value = ["onPageChanged", "oldPageChanged"])
fun replaceOnPageChangeListener(
    view: ViewPager,
    oldListener: ViewPager.OnPageChangeListener?,
    newListener: ViewPager.OnPageChangeListener?
) {
    // Removing first means a listener that did not change stays registered exactly once.
    if (oldListener != null) {
        view.removeOnPageChangeListener(oldListener)
    }
    if (newListener != null) {
        view.addOnPageChangeListener(newListener)
    }
}
