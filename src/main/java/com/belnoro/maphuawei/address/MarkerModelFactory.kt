/*
 * Creates MarkerViewModel for ViewModelProvider, whatever class is requested.
 */
package com.belnoro.maphuawei.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MarkerModelFactory : ViewModelProvider.NewInstanceFactory() {
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MarkerViewModel() as T
    }
}
