/*
 * Supplies the shared deals model to ViewModelProvider.
 */
package com.belnoro.map.google.deal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.DealsViewModel

class ShareDealViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a new DealsViewModel whatever class is requested, so the unchecked cast fits
        // only requests for that class.
        @Suppress("UNCHECKED_CAST")
        return DealsViewModel() as T
    }
}
