package com.belnoro.coreui.platform.extensions

import android.view.View

/** True while the view is VISIBLE; setting false hides it with GONE. */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
