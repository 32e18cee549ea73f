/*
 * Wires a no-show screen together. Construction builds the list presenter over the given view,
 * obtains an activity-scoped NoShowViewModel whose instance comes from the dependency component,
 * and hands that model to the view's data binding. After construction, bindTo observes the model's
 * notification stream and forwards each record's bookings to the list.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.newsfeed.noshow.common.di.NoShowComponent

class NoShowBinder constructor(activity: AppCompatActivity, binding: NoShowView, component: NoShowComponent)
  : LifecycleBinder {

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Internal - Dependencies
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  private val listView: NoShowListView
  private val viewModel: NoShowViewModel

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Setup
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  init {
    this.listView = NoShowListPresenter(activity, binding)
    // ViewModelProvider returns the instance already stored for this activity if there is one, so
    // component.viewModel is consulted only on first creation and the model survives configuration
    // changes.
    this.viewModel = ViewModelProvider(activity, ViewModelFactory(component)).get(NoShowViewModel::class.java)
    binding.bindViewModel(viewModel)
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // LifecycleBinder
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  override fun bindTo(lifecycleOwner: LifecycleOwner) {
    // The observer follows lifecycleOwner's lifecycle; each call to bindTo adds another observer
    // that updates the list again.
    viewModel.notification.observe(lifecycleOwner, Observer {
      // bookings may be null; showItems then leaves the list as it was.
      listView.showItems(it.bookings)
    })
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Nested - ViewModelFactory
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  private class ViewModelFactory(val component: NoShowComponent) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Returns the component's model for any requested class; the unchecked cast holds only
      // because NoShowViewModel is the only class requested through this factory.
      return component.viewModel as T
    }
  }
}
