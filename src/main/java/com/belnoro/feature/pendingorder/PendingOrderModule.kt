/*
 * Factory functions that build the pending order screen's parts: the bound layout, the location
 * binder, the permission view model, the repository and the main view model. createViewModel takes
 * the repository and permission view model made by the other functions. It goes through
 * ViewModelProvider, so the activity keeps one PendingOrderViewModelImpl across configuration
 * changes, and its factory reads the order id from the activity intent.
 */
package com.belnoro.feature.pendingorder

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.PendingOrderBinding
import com.belnoro.core.common.notifications.OrderNotificationCache
import com.belnoro.core.network.websocket.WebSocketProvider
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.coreui.injection.auth.AuthStateSource
import com.belnoro.coreui.location.binding.ActivityLocationBinder
import com.belnoro.coreui.location.binding.LocationViewModel
import com.belnoro.feature.myorder.MyOrderApi
import javax.inject.Provider

abstract class PendingOrderModule {
  companion object {
    /**
     * Inflates activity_pending_order and sets it as the activity's content view in one step.
     */
    @JvmStatic
    fun createBinding(activity: AppCompatActivity): PendingOrderBinding =
      DataBindingUtil.setContentView(activity, R.layout.activity_pending_order)

    @JvmStatic
    fun createBinder(activity: AppCompatActivity): ActivityLocationBinder<Any> =
      ActivityLocationBinder(activity)

    /**
     * Fetches the LocationViewModel kept in the activity's store; the cast only changes a type
     * argument that is erased at runtime, so it cannot fail.
     */
    @JvmStatic
    fun createPermissionViewModel(activity: AppCompatActivity): LocationViewModel<Any?> =
      ViewModelProvider(activity)
        .get(LocationViewModel::class.java) as LocationViewModel<Any?>

    /**
     * Wires PendingOrderRepositoryImpl from the two APIs and the web socket provider.
     */
    @JvmStatic
    fun createRepository(
      activity: AppCompatActivity,
      webSocketProvider: WebSocketProvider,
      orderApi: MyOrderApi,
      api: PendingOrderAPI
    ): PendingOrderRepository =
      PendingOrderRepositoryImpl(api, orderApi, webSocketProvider)

    /**
     * The factory runs only when the activity's store holds no PendingOrderViewModelImpl yet, so
     * later calls return the stored instance with the dependencies it was first built with.
     */
    @JvmStatic
    fun createViewModel(
      activity: AppCompatActivity,
      repository: PendingOrderRepository,
      locationService: BelnoroLocationServices,
      permissionViewModel: LocationViewModel<Any?>,
      resource: Provider<ResourceProvider>,
      partialScreenRepository: AuthStateSource,
      remoteConfigService: FeatureToggleSource,
      orderService: OrderNotificationCache
    ): PendingOrderViewModel =
      ViewModelProvider(
        activity,
        PendingOrderViewModelFactory(
          activity,
          repository,
          locationService,
          resource,
          permissionViewModel,
          partialScreenRepository,
          remoteConfigService,
          orderService
        )
      ).get(PendingOrderViewModelImpl::class.java)

    /**
     * Whatever class is requested, create builds a PendingOrderViewModelImpl and casts it to T, so
     * it fits only the get call above. It hands the view model the application context rather than
     * the activity, and its argument order differs from this constructor's.
     */
    class PendingOrderViewModelFactory(
      private val activity: AppCompatActivity,
      private val repository: PendingOrderRepository,
      private val locationService: BelnoroLocationServices,
      private val resource: Provider<ResourceProvider>,
      private val permissionViewModel: LocationViewModel<Any?>,
      private val partialScreenRepository: AuthStateSource,
      private val remoteConfigService: FeatureToggleSource,
      private val orderService: OrderNotificationCache
    ) : ViewModelProvider.NewInstanceFactory() {
      // The order id comes from the launching intent, -1 when it is missing.
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PendingOrderViewModelImpl(
          activity.applicationContext,
          repository,
          resource,
          permissionViewModel,
          partialScreenRepository,
          remoteConfigService,
          locationService,
          activity.intent.getLongExtra("ARG_ORDER_ID", -1L),
          orderService
        ) as T
    }
  }
}
