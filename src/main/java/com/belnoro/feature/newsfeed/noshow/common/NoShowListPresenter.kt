/*
 * Sets up the shared parts of a no-show screen: the toolbar becomes the activity's action bar with
 * an up arrow, and the recycler view gets a vertical list backed by a NoShowAdapter. NoShowBinder
 * calls showItems with each notification's bookings, and non-null lists go straight to the
 * adapter.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.service.pushnotification.handler.Booking

class NoShowListPresenter(private val activity: AppCompatActivity, private val bindingWrapper: NoShowView) : NoShowListView {

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Internal - Dependencies
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  private val adapter: NoShowAdapter = NoShowAdapter()

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Setup
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  init {
    // Both setup steps run in init, so the presenter can take showItems as soon as NoShowBinder
    // constructs it.
    setupToolbar(bindingWrapper.toolbar)
    setupRecyclerView()
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Internal - Setup
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  private fun setupRecyclerView() {
    val recyclerView = bindingWrapper.recyclerView
    // A view without a recycler leaves the adapter detached; showItems still updates it, but
    // nothing is displayed.
    if (recyclerView != null) {
      recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      recyclerView.adapter = adapter
    }
  }

  private fun setupToolbar(toolbar: Toolbar) {
    // The toolbar is attached to the activity held by the binding wrapper.
    val wrapperActivity = bindingWrapper.activity
    // This call comes first so that the display flags below apply to the action bar created for
    // this toolbar.
    wrapperActivity.setSupportActionBar(toolbar)
    wrapperActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    wrapperActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * No Show Items View
   */
  override fun showItems(items: List<Booking>?) {
    // A null list is ignored rather than clearing the adapter, so the rows from the previous
    // notification stay visible.
    if (items != null) {
      adapter.setItems(items)
    }
  }
}
