/*
 * Abstracts one no-show layout: its activity and toolbar, an optional recycler view, and binding
 * of the view model.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

interface NoShowView {
  val activity: AppCompatActivity
  val toolbar: Toolbar
  val recyclerView: RecyclerView?
  fun bindViewModel(viewModel: NoShowViewModel)
}
