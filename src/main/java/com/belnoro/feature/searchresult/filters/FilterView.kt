/*
 * Lifecycle-bound view layer that also forwards menu creation and activity results.
 */
package com.belnoro.feature.searchresult.filters

import android.content.Intent
import android.view.Menu
import com.belnoro.core.common.LifecycleBinder

interface FilterView : LifecycleBinder {

    fun populateMenu(menu: Menu?)

    fun handleActivityResult(requestCode: Int, data: Intent?)
}
