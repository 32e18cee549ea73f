/*
 * Holds the receipt screen's state: the receipt URL given at construction, a loading flag the
 * image callbacks flip, and a transaction id event. Clicking any toolbar menu item emits the
 * constructor's transaction id, which DealReceiptBinder forwards to the router.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData

class DealReceiptViewModel(
        receiptUrl: String,
        transactionId: Long) : ViewModel() {

    /**
     * The clicked item is ignored, so every menu item triggers the same event.
     */
    val menuItemListener = Toolbar.OnMenuItemClickListener {
        onMenuItemClick(
            transactionId, it
        )
    }

    private fun onMenuItemClick(transactionId: Long, item: MenuItem): Boolean {
        transactionId.also {
            this.transactionId.setValue(it)
        }
        return true
    }

    val loading = ObservableBoolean(true)

    val transactionId = SingleEventLiveData<Long>()

    /**
     * Kept as state, so a screen made again after a configuration change gets the URL too.
     */
    val receiptUrl = MutableLiveData<String>()

    init {
        this.receiptUrl.setValue(receiptUrl)
    }

    fun onImageLoaded() {
        loading.set(false)
    }

    fun onImageLoading() {
        loading.set(true)
    }
}
