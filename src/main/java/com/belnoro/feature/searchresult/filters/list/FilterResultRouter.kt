/*
 * Ends the filter screen with RESULT_OK and an intent that carries the filter type and the
 * selected items, under the same extra key the factory reads on launch.
 */
package com.belnoro.feature.searchresult.filters.list

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class FilterResultRouter(private val activity: AppCompatActivity) {
  fun returnSelectedItems(
      list: java.util.ArrayList<FilterListItem>?,
      type: FilterListType
  ) {
    activity.setResult(Activity.RESULT_OK, createResultIntent(type, list))
    // finish runs after setResult so the result reaches the caller.
    activity.finish()
  }

  private fun createResultIntent(
      type: FilterListType,
      list: java.util.ArrayList<FilterListItem>?
  ): Intent? {
    val intent: Intent = Intent("com.belnoro.feature.filter.list.CHANGE_FILTER_ACTION")
    intent.putExtra("com.belnoro.feature.filter.list.EXTRA_TYPE", type)
    intent.putExtra("com.belnoro.feature.filter.list.SELECTED_ITEMS", list)
    return intent
  }
}
