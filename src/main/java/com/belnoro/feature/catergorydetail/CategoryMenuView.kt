/*
 * Contract for a toolbar menu that binds list and map items, toggles their visibility and tints
 * icons.
 */
package com.belnoro.feature.catergorydetail

import android.view.Menu

interface CategoryMenuView {

    fun setMenuListVisible(visible: Boolean)

    fun bindMenu(menu: Menu?)

    fun setMenuMapVisible(visible: Boolean)

    fun tintIcons(tintColor: Int)
}
