/*
 * Wires a ViewPager of picker tabs to its TabLayout and resizes the pager to the selected page.
 * attach must be called after construction: it selects the initial tab and registers the page
 * listener. On the first scroll callback the listener records one height per tab, using the
 * pager's current height for DATE tabs and its minimum height otherwise. Each later page selection
 * then applies the stored height after the next layout pass.
 */
package com.belnoro.app.mapping

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belnoro.binding.ViewPagerTabsBinding

class PickerPagerController(
  private val fragment: Fragment,
  val binding: ViewPagerTabsBinding,
  val router: PickerTabRouter,
  private val initialTab: Int
) {

  /**
   * Null until the first onPageScrolled; indexed by tab position.
   */
  var pageHeights: Array<Int?>? = null
  var heightsMeasured: Boolean = false

  init {
    binding.dialogPager.adapter =
      PaxPagerAdapter(
        fragment.childFragmentManager,
        router
      )
    binding.tabLayout.setupWithViewPager(binding.dialogPager)
  }

  private fun applyPageHeight(position: Int) {
    // The listener removes itself after one run, so each call applies the height once, after
    // layout.
    binding.dialogPager.viewTreeObserver.addOnGlobalLayoutListener(
      object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // Falls back to the pager's current height when no heights are recorded yet.
          val height = pageHeights?.get(position) ?: binding.dialogPager.height
          binding.dialogPager.layoutParams = withHeight(height)
          binding.dialogPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
      }
    )
    binding.dialogPager.requestLayout()
  }

  private fun withHeight(height: Int): ViewGroup.LayoutParams? =
    binding.dialogPager.layoutParams
      ?.apply { this.height = height }

  private fun createPageListener(): ViewPager.OnPageChangeListener =
    object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        if (!heightsMeasured) {
          pageHeights =
            Array<Int?>(router.getCount()) { index ->
              if (router.getTabType(index) == PickerTabRouter.TabType.DATE) {
                binding.dialogPager.height
              } else binding.dialogPager.minimumHeight
            }
          applyPageHeight(position)
          // Flips to true once, so heights come only from the first scroll.
          heightsMeasured = heightsMeasured.not()
        }
      }

      override fun onPageSelected(position: Int) {
        applyPageHeight(position)
      }

      override fun onPageScrollStateChanged(state: Int) {
        // DO NOTHING
      }
    }

  fun dismissFragment() {
    if (fragment is DialogFragment) fragment.dismiss()
  }

  fun attach() {
    binding.tabLayout.getTabAt(initialTab)?.select()
    binding.dialogPager.addOnPageChangeListener(createPageListener())
  }
}
