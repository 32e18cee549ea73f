package com.belnoro.market.feature.dealactivation.historical

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.market.ViewIds
import com.belnoro.market.binding.HistoricalDealBinding

class HistoricalToolbar(private val binding: HistoricalDealBinding) {

    init {
        setupToolbar(binding.toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar): Unit {
        (binding.root.context as AppCompatActivity).run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // A null title keeps the activity label out of the toolbar.
            supportActionBar?.title = null
        }
    }

    fun setMenuItemVisible(visible: Boolean) {
        // The deal can load before the action bar makes the toolbar's menu (on the next frame), so the flag is
        // applied on the frame after that.
        binding.toolbar.postOnAnimation {
            binding.toolbar.menu.findItem(ViewIds.receiptMenuItem)?.isVisible = visible
        }
    }
}
