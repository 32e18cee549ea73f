/*
 * Routes the filter screen's navigation through its host activity: picker requests open the
 * location or cuisine list screen with the current selection, and the final state goes back to the
 * screen that started this activity.
 */
package com.belnoro.feature.searchresult.filters

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.feature.searchresult.filters.list.FilterCuisineListActivity
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import com.belnoro.feature.searchresult.filters.list.FilterListType
import com.belnoro.feature.searchresult.filters.list.FilterLocationListActivity

class ActivityFilterRouter(private val activity: AppCompatActivity) : FilterRouter {
    /**
     * Opens the location list typed as LOCATION, passing the items already chosen.
     */
    override fun showLocationPicker(selectedItems: ArrayList<FilterListItem>) {
        FilterLocationListActivity.start(activity, FilterListType.LOCATION, selectedItems)
    }

    override fun showCuisinePicker(selectedItems: ArrayList<FilterListItem>) {
        FilterCuisineListActivity.start(activity, FilterListType.CUISINE, selectedItems)
    }

    override fun returnResult(state: FilterState) {
        val intent = Intent("com.belnoro.feature.filter.FILTER_SEARCH").apply {
            putExtra("com.belnoro.feature.filter.EXTRA_FILTER_SELECTED_FILTERS", state)
        }
        // The result is set before finish so the caller gets the state with RESULT_OK; the extra
        // key matches the one FilterFactory reads as selected filters.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
