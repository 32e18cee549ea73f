/*
 * Inflates the account review layout as the activity's content on construction and exposes its
 * toolbar and list to NoShowView callers. bindViewModel hands the view model to the layout's data
 * binding.
 */
package com.belnoro.feature.newsfeed.account

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.NewsfeedNoShowBinding
import com.belnoro.feature.newsfeed.noshow.common.NoShowView
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel

internal class AccountReviewView(override val activity: AppCompatActivity) : NoShowView {

  /**
   * This runs at construction, so creating this object replaces whatever content the activity
   * showed.
   */
  private val binding = DataBindingUtil.setContentView<NewsfeedNoShowBinding>(activity, R.layout.activity_newsfeed_account_review)

  override val toolbar: Toolbar = binding.toolbar
  override val recyclerView: RecyclerView = binding.recyclerView

  override fun bindViewModel(viewModel: NoShowViewModel) {
    binding.setViewModel(viewModel)
  }
}
