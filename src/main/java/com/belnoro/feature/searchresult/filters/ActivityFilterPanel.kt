/*
 * Sets the filter screen's toolbar as the support action bar with up navigation and slides two
 * price icons along a five-step track. The first menu item is shown only while openNow is set, and
 * clearSelection asks for the menu to be rebuilt.
 */
package com.belnoro.feature.searchresult.filters

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.SearchFilterBinding
import com.belnoro.coreui.common.extensions.dpToPx
import com.belnoro.coreui.common.extensions.screenWidthPx

/**
 * Sets up the filter screen toolbar and positions the slider indicators.
 */
class ActivityFilterPanel(
        private val activity: AppCompatActivity,
        private val binding: SearchFilterBinding
) : FilterPanel {

    init {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        activity.invalidateOptionsMenu()

        // Set default min & max
        setOptionChecked(1, true)
        setOptionChecked(5, false)
    }

    override fun populateMenu(menu: Menu?) {
        menu?.getItem(0)?.let {
            val state = binding.filters?.openNow?.get() ?: false
            it.isVisible = state
        }
    }

    override fun setOptionChecked(optionIndex: Int, checked: Boolean) {
        var index = optionIndex
        // A checked index below 1 becomes 1 and an unchecked index above 5 becomes 5.
        if (checked && index < 1) index = 1 else if (!checked && index > 5) index = 5
        val width = dpToPx(activity, 32f)
        val screenWidth = screenWidthPx(activity)
        val marginStart = dpToPx(activity, 20f)
        val marginEnd = dpToPx(activity, 28f)
        // Steps are a quarter of the width minus twice the end margin apart, e.g. 400 wide, index
        // 3: 2*((400-56)/4)+20-16 = 176.
        val xPos = (index - 1) * ((screenWidth - marginEnd * 2) / 4) + marginStart - width / 2

        // Checked moves the end icon, unchecked the start icon, over 50 ms.
        if (checked)
            binding.priceRangeInclude.priceIconEnd.animate()?.setDuration(50)?.x(xPos.toFloat())?.start()
        else
            binding.priceRangeInclude.priceIconStart.animate()?.setDuration(50)?.x(xPos.toFloat())?.start()
    }

    override fun clearSelection() {
        activity.invalidateOptionsMenu()
    }
}
