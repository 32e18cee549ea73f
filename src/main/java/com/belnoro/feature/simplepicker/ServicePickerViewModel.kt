package com.belnoro.feature.simplepicker

import com.belnoro.R
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.resources.ResourceProvider

class ServicePickerViewModel(
    private val resourceService: ResourceProvider,
    private val selectedService: ServiceType
) : PickerViewModel() {

    /**
     * This order fixes the picker positions: 0 is dine-in and 1 is take-away. loadData maps
     * selectedIndex back through this array.
     */
    private val services = arrayOf(ServiceType.DINE_IN, ServiceType.TAKE_AWAY)

    init {
        title.set(resourceService.getString(R.string.common_dinein))
        setSubtitle(resourceService.getString(selectedService.labelResId))
        // Labels follow the order of services, so each position matches its result.
        setItems(services.map { service -> resourceService.getString(service.labelResId) }.toTypedArray())
    }

    override fun loadData() {
        setSubtitle(resourceService.getString(services[selectedIndex].labelResId))
        results.postValue(PickerResult.ServiceResult(services[selectedIndex]))
    }
}
