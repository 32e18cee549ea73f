package com.belnoro.map.delegate.init

import androidx.lifecycle.a0
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.mapapi.MapFragmentProvider
import com.belnoro.maphuawei.HuaweiMapInteractor

class MapModuleInitializer(
    private val onMapModuleInitialized: (MapFragmentProvider) -> Unit
) : LifecycleBinder {

    /**
     * Ignores the owner and hands over a new HuaweiMapInteractor on every bind.
     */
    override fun bindTo(owner: a0) {
        onMapModuleInitialized.invoke(HuaweiMapInteractor())
    }
}
