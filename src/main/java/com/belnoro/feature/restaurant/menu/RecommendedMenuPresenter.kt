package com.belnoro.feature.restaurant.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.model.api.RecommendedMenu
import com.belnoro.service.restaurant.RestaurantsAPI
import kotlinx.coroutines.CoroutineScope

class RecommendedMenuPresenter(private val api: RestaurantsAPI,
                               private val config: AppConfiguration) : RecommendedMenuState {
    private var restaurantId: Long? = null
    private var serviceType: ServiceType? = null
    private val menuLiveData = MutableLiveData<RecommendedMenu>()
    override val data: LiveData<RecommendedMenu> get() = menuLiveData

    private val errorEvent = SingleEventLiveData<ErrorResponse>()
    override val error: LiveData<ErrorResponse> get() = errorEvent

    /**
     * Stores the arguments so retry can repeat the same request.
     */
    override fun loadRecommendedMenus(restaurantId: Long, serviceType: ServiceType?) {
        this.restaurantId = restaurantId
        this.serviceType = serviceType

        // A null serviceType sends null as the service value.
        api.getRecommendedMenus(restaurantId, serviceType?.apiValue)
                .enqueueWithCallback(onSuccess = { menuLiveData.value = it!! }, onError = errorEvent::setValue)
    }

    /**
     * Repeats the last load. Without both a stored id and serviceType, it returns without making a
     * request.
     */
    override fun retry(scope: CoroutineScope?) {
        val restaurantId = restaurantId ?: return
        val serviceType = serviceType ?: return
        loadRecommendedMenus(restaurantId, serviceType)
    }
}
