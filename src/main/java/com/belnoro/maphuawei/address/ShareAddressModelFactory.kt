/*
 * Creates AddressMapViewModel for ViewModelProvider whatever class is requested, and the binder
 * uses it with the activity as owner.
 */
package com.belnoro.maphuawei.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.AddressMapViewModel

class ShareAddressModelFactory : ViewModelProvider.NewInstanceFactory() {
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddressMapViewModel() as T
    }
}
