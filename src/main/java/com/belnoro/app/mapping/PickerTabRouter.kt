/*
 * Builds the ordered list of picker tabs from three flags, always in PAX, DATE, TIME order. Each
 * position maps to a new fragment and a localized title. For example, showPax false with the other
 * two true gives DATE at 0 and TIME at 1.
 */
package com.belnoro.app.mapping

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.app.mapping.PickerTabRouter.TabType.DATE
import com.belnoro.app.mapping.PickerTabRouter.TabType.PAX
import com.belnoro.app.mapping.PickerTabRouter.TabType.TIME

class PickerTabRouter(
  private val context: Context,
  showPax: Boolean,
  showDate: Boolean,
  showTime: Boolean
) : PageRouter {

  enum class TabType { PAX, DATE, TIME }

  private val tabs: List<TabType> =
    mutableListOf<TabType>().also {
      if (showPax) it.add(PAX)
      if (showDate) it.add(DATE)
      if (showTime) it.add(TIME)
    }

  /**
   * Null positions throw here; other positions go to the tabs lookup, which throws for indices
   * outside the list.
   */
  override fun createFragment(position: Int?): Fragment =
    if (position == null || position > getCount()) {
      throw Exception("Incorrect tab position {$position}")
    } else {
      // Resolves to the private Int overload because position is smart-cast to Int, so this is not
      // recursion.
      createFragment(position)
    }

  private fun createFragment(index: Int): Fragment =
    when (tabs[index]) {
      PAX -> PaxPickerFragment.newInstance()
      DATE -> CalendarFragment.newInstance()
      TIME -> TimePickerFragment.newInstance()
    }

  override fun getCount(): Int = tabs.size

  override fun getPageTitle(position: Int?): String =
    if (position == null || position > getCount()) {
      throw Exception("Incorrect tab position {$position}")
    } else {
      context.getString(getTitleRes(position))
    }

  @StringRes
  private fun getTitleRes(position: Int): Int =
    when (tabs[position]) {
      PAX -> R.string.common_person
      DATE -> R.string.common_date
      TIME -> R.string.common_time
    }

  /**
   * Used by PickerPagerController to pick each page's height rule.
   */
  fun getTabType(index: Int) = tabs[index]
}
