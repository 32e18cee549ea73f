package com.belnoro.coreui.common.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts the fragment into the container, in place of whatever fragment it held.
 */
fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
    beginTransaction()
        .replace(containerId, fragment)
        .commit()
}
