/*
 * Data-binding adapters that drive a BottomNavigationView from layout attributes: they install the
 * item-selection listener, replace the menu contents and select an item by id.
 */
@file:JvmName("BottomNavigationBindings")

package com.belnoro.coreui.binding

import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView

@BindingAdapter("navigationListener")
fun setNavigationListener(view: BottomNavigationView, listener: BottomNavigationView.OnNavigationItemSelectedListener?) {
    view.setOnNavigationItemSelectedListener(listener)
}

@BindingAdapter("menuRes")
fun setMenuRes(view: BottomNavigationView,
               @MenuRes resId: Int?) {
    // Clearing first makes a rebind replace the menu rather than add to it, and a null or 0 id
    // leaves the menu empty.
    view.menu.clear()
    if (resId != null && resId != 0) view.inflateMenu(resId)
}

@BindingAdapter("selectedItem")
fun setSelectedItem(view: BottomNavigationView,
                    @IdRes itemId: Int) {
    view.selectedItemId = itemId
}
