/*
 * Declares a view model for the brand page that receives region and brand dependencies and sets up
 * three flows: one state flow that starts at null and two event flows built with identical factory
 * arguments. No method here reads or writes them.
 */
package com.belnoro.ui.page.home.brand

import brands.BrandRepository
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.repository.region.RegionRepository
import domain.BrandCatalog
import flow.FlowFactory
import flow.MutableEventFlow
import flow.MutableValueFlow
import source.BrandSource

class BrandPageViewModel(
    val regionRepository: RegionRepository,
    val brandRepository: BrandRepository,
    val brandSource: BrandSource,
    val regionManager: RegionManager,
    val brandCatalog: BrandCatalog,
) : BelnoroBaseViewModel() {

    /**
     * Starts at null, so collectors see null until a value is assigned.
     */
    val _brandState: MutableValueFlow<Any?> = FlowFactory.stateFlow(null)
    val brandState = _brandState

    val _eventFlow: MutableEventFlow<Any> = FlowFactory.sharedFlow(0, 0, null, 7)
    val eventFlow = _eventFlow

    val _pageEvents: MutableEventFlow<Any> = FlowFactory.sharedFlow(0, 0, null, 7)
    val pageEvents = _pageEvents

}
