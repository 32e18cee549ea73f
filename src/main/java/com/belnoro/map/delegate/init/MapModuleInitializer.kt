/*
 * Implements LifecycleBinder by handing a new Huawei MapFragmentProvider to the callback,
 * synchronously, each time bindTo runs.
 */
package com.belnoro.map.delegate.init

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.map.MapFragmentProvider
import com.belnoro.maphuawei.MapFragmentProvider as HuaweiMapInteractor

class MapModuleInitializer(
    private val onMapModuleInitialized: (MapFragmentProvider) -> Unit
) : LifecycleBinder {

    override fun bindTo(owner: LifecycleOwner) {
        onMapModuleInitialized.invoke(HuaweiMapInteractor())
    }
}
