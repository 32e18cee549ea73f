/*
 * Contract for swapping the featured screen's content view and collapsing its app bar.
 */
package com.belnoro.feature.featured

import android.view.MenuItem
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent

interface FeaturedNavigator {

    fun onViewModeSelected(item: MenuItem?, event: ChangeViewTypeEvent)

    fun collapseAppBar()

}
