/*
 * Hosts the location filter list, which start() launches for a result with the selection and list
 * type as extras. The injected binders attach on every onStart rather than once in onCreate.
 */
package com.belnoro.feature.searchresult.filters.list

import android.app.Activity
import android.content.Intent
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.p.activity.BaseAppActivity

class FilterLocationListActivity : BaseAppActivity() {

    /**
     * Both lateinit binders must be assigned before onStart.
     */
    lateinit var binder: FilterListBinder2
    lateinit var loadingBinder: ScreenBinder<List<FilterListItem>>

    override fun onStart() {
        super.onStart()
        binder.bindTo(this)
        loadingBinder.bindTo(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        fun start(activity: Activity, type: FilterListType, selectedItems: ArrayList<FilterListItem>) {
            val intent = Intent(activity, FilterLocationListActivity::class.java)
            intent.putExtra("com.belnoro.feature.filter.list.SELECTED_ITEMS", selectedItems)
            intent.putExtra("com.belnoro.feature.filter.list.EXTRA_TYPE", type)
            // Request code 1410 keeps this result apart from the cuisine list's 1409.
            activity.startActivityForResult(intent, 1410)
        }
    }
}
