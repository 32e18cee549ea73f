/*
 * Opens the filter screen and hosts it. The companion's launch packs the current and preselected
 * filter states and optional search parameters into intent extras, then starts this activity for a
 * result. Once created, the activity passes itself, every activity result and each menu
 * preparation to the FilterView held in binder. Up navigation just closes the screen.
 */
package com.belnoro.feature.searchresult.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.belnoro.R
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity

class FilterActivity : BaseAppActivity(), ScreenNameProvider {

    companion object Navigator {

        /**
         * Both FilterState extras are always written, even when null. Pax, radius, date-time and
         * category are added only when non-null, so a reader can use hasExtra to tell when one was
         * left out.
         */
        fun launch(
            activity: Activity,
            selectedFilters: FilterState?,
            preselectedFilters: FilterState? = null,
            pax: Int? = null,
            radiusMeters: Int? = null,
            dateTime: String? = null,
            categoryId: Long? = null
        ) {

            val intent = Intent(activity, FilterActivity::class.java)
                .apply {
                    putExtra("com.belnoro.feature.filter.EXTRA_FILTER_PRESELECTED_FILTERS", preselectedFilters)
                    putExtra("com.belnoro.feature.filter.EXTRA_FILTER_SELECTED_FILTERS", selectedFilters)
                    pax?.let { putExtra("com.belnoro.feature.filter.EXTRA_PAX", it) }
                    radiusMeters?.let { putExtra("com.belnoro.feature.filter.EXTRA_RADIUS_METERS", it) }
                    dateTime?.let { putExtra("com.belnoro.feature.filter.EXTRA_DATE_TIME", it) }
                    categoryId?.let { putExtra("com.belnoro.feature.filter.EXTRA_CATEGORY_ID", it) }
                }
            // request code under which the filter result comes back
            activity.startActivityForResult(intent, 1408)
        }
    }

    lateinit var binder: FilterView

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on with its request code and is not filtered here.
        binder.handleActivityResult(requestCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binder is lateinit, so it must already be assigned here; otherwise this access throws
        // UninitializedPropertyAccessException.
        binder.bindTo(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter_container, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the platform prepares the menu, so the binder can update the items
        // inflated in onCreateOptionsMenu.
        binder.populateMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override val screenName: String = "serp_filter"
}
