package com.belnoro.coreui.common.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Puts [fragment] into the container [target] in place of whatever it held. */
fun FragmentManager.replaceFragment(@IdRes target: Int, fragment: Fragment) {
    beginTransaction().replace(target, fragment).commit()
}
