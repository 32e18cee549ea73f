/*
 * Drives the collapsing-header look of the deal detail screen from the app bar's scroll offset.
 * offsetListener turns each vertical offset into a 0..1 fraction of maxScrollOffset, then fades
 * the toolbar from transparent to white, shifts the title from white to primary, and shows the
 * deal name only once the header is fully collapsed. Results go out through observable fields for
 * data binding.
 */
package com.belnoro.market.feature.deal.detail4

import android.animation.ArgbEvaluator
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.MarketColor
import com.belnoro.market.MarketDimen
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.DealDetailView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min

class DealDetailHeaderViewModel(dealDetailRepository: DealDetailView, private val resourceService: ResourceProvider) : ViewModel() {
  val dealItem: LiveData<DealDetailItem> = dealDetailRepository.data
  private val argbEvaluator = ArgbEvaluator()
  // Scroll distance until the header is fully collapsed under the action bar
  private val maxScrollOffset = resourceService.getDimensionPixelOffset2(MarketDimen.header_height) - resourceService.resolveThemeDimension(android.R.attr.actionBarSize)

  val toolbarColor = ObservableField<Int>()
  val titleColor = ObservableField<Int>()
  val toolbarTitle = ObservableField<String>()

  private fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
    // ArgbEvaluator returns Any, hence the cast to Int; both resource ids are resolved to color
    // values before blending.
    return argbEvaluator.evaluate(fraction, resourceService.getColor(startColor), resourceService.getColor(endColor)) as Int
  }

  private fun updateToolbarColor(fraction: Float) {
    val color = interpolateColor(fraction, android.R.color.transparent, MarketColor.white)
    toolbarColor.set(color)
  }

  private fun updateTitleColor(fraction: Float) {
    val color = when {
      // The title stays white up to 0.6 and is primary from 0.8; e.g. 0.7 normalizes to 0.5,
      // halfway between.
      fraction <= 0.6f -> resourceService.getColor(MarketColor.white)
      fraction >= 0.8f -> resourceService.getColor(MarketColor.primary)
      else -> interpolateColor(normalizeScrollFraction(fraction), MarketColor.white, MarketColor.primary)
    }
    titleColor.set(color)
  }

  // Maps the 0.6..0.8 scroll range onto 0..1
  private fun normalizeScrollFraction(fraction: Float): Float = (fraction - 0.6f) / (0.8f - 0.6f)

  val offsetListener: AppBarLayout.OnOffsetChangedListener by lazy {
    AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
      val scrollFraction = min(1f, abs(verticalOffset).toFloat() / maxScrollOffset)
      updateToolbarColor(scrollFraction)
      updateTitleColor(scrollFraction)
      toolbarTitle.set(if (scrollFraction >= 1f) dealItem.value?.dealName else "")
    }
  }

  companion object
}
