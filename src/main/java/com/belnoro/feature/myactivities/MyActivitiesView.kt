/*
 * Display side that MyActivitiesBinder drives, implemented by MyActivitiesTabsPresenter.
 */
package com.belnoro.feature.myactivities

interface MyActivitiesView {
  fun showTabs(tabs: List<MyActivityTab>)
  fun showToolbar(visible: Boolean)
}
