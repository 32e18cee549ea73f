/*
 * Inflates the account reactivated layout as the activity's content and exposes its toolbar to
 * NoShowView callers. Binding a view model just hands it to the layout.
 */
package com.belnoro.feature.newsfeed.account

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.NoShowCommonBinding
import com.belnoro.feature.newsfeed.noshow.common.NoShowView
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel

internal class AccountReactivatedView(override val activity: AppCompatActivity) : NoShowView {

  private val binding = DataBindingUtil.setContentView<NoShowCommonBinding>(activity, R.layout.activity_newsfeed_account_reactivated)

  override val toolbar: Toolbar = binding.toolbar
  /**
   * This layout has no list, so recyclerView is always null.
   */
  override val recyclerView: Nothing? = null

  override fun bindViewModel(viewModel: NoShowViewModel) {
    binding.setViewModel(viewModel)
  }
}
