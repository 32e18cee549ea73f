/*
 * Picks the LifecycleBinder that sets up the map module, based on the detected mobile services
 * type. For HUAWEI it builds a MapModuleInitializer that receives only the callback. Any other
 * type gets a MapModuleDelegate that also receives the ViewModelStoreOwner, the activity and the
 * loading binding. Both receive onMapModuleInitialized, whose argument is nullable.
 */
package com.belnoro.map.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner

import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.mobileservices.detect
import com.belnoro.core.mobileservices.MobileServicesType
import com.belnoro.map.MapFragmentProvider as MapInteractor
import com.belnoro.map.delegate.di.MapModuleDelegate
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding
import com.belnoro.map.delegate.init.MapModuleInitializer

class MapDelegateFactory {
    fun createDelegate(
        viewModelStoreOwner: ViewModelStoreOwner,
        activity: FragmentActivity,
        binding: PartialMapLoadingBinding,
        onMapModuleInitialized: (MapInteractor?) -> Unit,
    ): LifecycleBinder {
        // Detection uses the application context, not the activity itself.
        return when (detect(activity.applicationContext)) {
            MobileServicesType.HUAWEI -> MapModuleInitializer(onMapModuleInitialized)
            else -> MapModuleDelegate(viewModelStoreOwner, activity, binding, onMapModuleInitialized)
        }
    }
}
