/*
 * Supplies the map's own model to ViewModelProvider.
 */
package com.belnoro.map.google.deal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GoogleDealMapViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a new GoogleDealMapViewModel whatever class is requested, so the cast holds only
        // for that class.
        @Suppress("UNCHECKED_CAST")
        return GoogleDealMapViewModel() as T
    }
}
