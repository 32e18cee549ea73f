/*
 * Hosts the cuisine filter list. start() launches it for a result, with the current selection and
 * list type as extras, and onCreate hands the screen to the injected binders.
 */
package com.belnoro.feature.searchresult.filters.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.p.activity.BaseAppActivity

class FilterCuisineListActivity : BaseAppActivity() {
    /**
     * Both lateinit binders must be set before onCreate, or bindTo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: FilterListBinder
    lateinit var loadingBinder: ScreenBinder<List<FilterListItem>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.bindTo(this)
        loadingBinder.bindTo(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        fun start(activity: Activity, type: FilterListType, selectedItems: ArrayList<FilterListItem>) {
            val intent = Intent(activity, FilterCuisineListActivity::class.java)
            intent.putExtra("com.belnoro.feature.filter.list.SELECTED_ITEMS", selectedItems)
            intent.putExtra("com.belnoro.feature.filter.list.EXTRA_TYPE", type)
            // The caller receives the result in onActivityResult under request code 1409, while
            // the location list uses 1410.
            activity.startActivityForResult(intent, 1409)
        }
    }
}
