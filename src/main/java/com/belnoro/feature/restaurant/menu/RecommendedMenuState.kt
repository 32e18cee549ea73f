/*
 * Declares a repository with error handling for RecommendedMenu that loads recommended menus by
 * restaurant id and a nullable service type.
 */
package com.belnoro.feature.restaurant.menu

import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.model.api.RecommendedMenu

interface RecommendedMenuState : ErrorRepository<RecommendedMenu> {
    fun loadRecommendedMenus(restaurantId: Long, serviceType: ServiceType?)
}
