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
        // The toolbar menu must already hold the receipt item. findItem returns null otherwise and
        // this throws.
        binding.toolbar.menu.findItem(ViewIds.receiptMenuItem).isVisible = visible
    }
}
