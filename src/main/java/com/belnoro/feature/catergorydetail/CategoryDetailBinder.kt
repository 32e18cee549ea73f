/*
 * Lifecycle binder contract for category detail that adds hooks for activity results and for
 * building the options menu.
 */
package com.belnoro.feature.catergorydetail

import android.content.Intent
import android.view.Menu
import com.belnoro.core.common.LifecycleBinder

interface CategoryDetailBinder : LifecycleBinder {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun createOptionsMenu(menu: Menu)
}
