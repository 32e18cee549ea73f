package com.belnoro.coreui.common.extensions

import androidx.viewpager.widget.ViewPager

/** Calls [onSelected] with the position of each page this pager selects. */
fun ViewPager.addOnPageSelectedListener(onSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = onSelected(position)
    })
}
