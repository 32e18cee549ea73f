/*
 * Returns the chosen filters to the calling activity as an extra on a RESULT_OK intent, then
 * closes the screen.
 */
package com.belnoro.market.feature.dealslist.filter

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.market.feature.dealslist.list.DealListFilters

class FilterResultNavigatorImpl(private val activity: AppCompatActivity) : FilterResultNavigator {
    companion object {
        private const val FILTER_ACTION = "com.belnoro.market.feature.dealslist.filter.FILTER_SEARCH"
        /**
         * Public so the caller can read the filters back from the result intent with this key.
         */
        const val EXTRA_FILTERS = "com.belnoro.feature.emarket.dealslist.filter.EXTRA_FILTERS"
    }

    override fun finishWithResult(filters: DealListFilters) {
        val intent = Intent(FILTER_ACTION)
        // putExtra with this type needs DealListFilters to be Parcelable or Serializable.
        intent.putExtra(EXTRA_FILTERS, filters)
        activity.setResult(Activity.RESULT_OK, intent)
        // setResult must come before finish for the result to reach the caller.
        activity.finish()
    }
}
