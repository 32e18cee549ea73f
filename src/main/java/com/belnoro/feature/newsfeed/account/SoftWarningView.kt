/*
 * Puts the soft warning layout on screen as the activity's content and exposes its toolbar and
 * list through NoShowView. bindViewModel forwards the view model to the layout binding.
 */
package com.belnoro.feature.newsfeed.account

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.NoShowListBinding
import com.belnoro.feature.newsfeed.noshow.common.NoShowView
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel

internal class SoftWarningView(override val activity: AppCompatActivity) : NoShowView {

  /**
   * The activity's content is replaced as soon as this object is constructed.
   */
  private val binding = DataBindingUtil.setContentView<NoShowListBinding>(activity, R.layout.activity_newsfeed_soft_warning)

  override val toolbar: Toolbar = binding.toolbar
  override val recyclerView: RecyclerView = binding.recyclerView

  override fun bindViewModel(viewModel: NoShowViewModel) {
    binding.setViewModel(viewModel)
  }
}
