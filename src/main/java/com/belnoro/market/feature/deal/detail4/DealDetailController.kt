/*
 * Wires the deal detail screen: it sets up the toolbar, gets DealDetailHeaderViewModel through a
 * private factory, attaches it to the binding, and, once bindTo is called, reacts to each loaded
 * deal item; closeScreen finishes the activity.
 */
package com.belnoro.market.feature.deal.detail4

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.DealDetailBinding
import com.belnoro.market.feature.deal.injection.DealComponent

class DealDetailController(private val activity: AppCompatActivity,
        private val binding: DealDetailBinding,
        component: DealComponent
) : LifecycleBinder {

  private val toolbarConfigurator = ToolbarConfigurator(activity, binding)

  /**
   * ViewModelProvider scopes the instance to the activity, so the factory runs only when none
   * exists yet for this class.
   */
  private val viewModel = ViewModelProvider(activity, DealDetailViewModelFactory(component)).get(DealDetailHeaderViewModel::class.java)
  private var navigator = DealDetailNavigator(activity)

  init {
    binding.dealDetailViewModel = viewModel
  }

  override fun bindTo(owner: LifecycleOwner) {
    viewModel.dealItem.observe(owner, Observer { item ->
      onDealLoaded()
    })
  }

  fun closeScreen() {
    navigator.close()
  }

  private fun onDealLoaded() {

  }

  /**
   * Returns component.reviewViewModel for whatever class is requested, cast unchecked to T.
   */
  private class DealDetailViewModelFactory(private val component: DealComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = component.reviewViewModel as T
  }
}
