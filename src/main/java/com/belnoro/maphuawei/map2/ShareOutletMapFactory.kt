package com.belnoro.maphuawei.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShareOutletMapFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass. Use only for com.belnoro.map.OutletMapViewModel, or the unchecked cast
     * fails at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return com.belnoro.map.OutletMapViewModel() as T
    }
}
