/*
 * Shows the account suspended layout as the activity's content and exposes that layout's toolbar
 * and list through NoShowView. A view model given to bindViewModel goes straight into the layout's
 * bindings.
 */
package com.belnoro.feature.newsfeed.account

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.AccountSuspendedBinding
import com.belnoro.feature.newsfeed.noshow.common.NoShowView
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel

internal class AccountSuspendedView(override val activity: AppCompatActivity) : NoShowView {

  /**
   * Constructing the view calls setContentView, so create it only once the activity is ready to
   * show this screen.
   */
  private val binding = DataBindingUtil.setContentView<AccountSuspendedBinding>(activity, R.layout.activity_newsfeed_account_suspended)

  override val toolbar: Toolbar = binding.toolbar
  override val recyclerView: RecyclerView = binding.recyclerView

  override fun bindViewModel(viewModel: NoShowViewModel) {
    binding.setViewModel(viewModel)
  }
}
