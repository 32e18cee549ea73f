/*
 * Backs the order-detail screen. It asks the repository to load at creation, from the
 * onBeforeValue hook on chat agent availability, and on swipe-to-refresh, and it exposes the
 * repository's list as orders. Click listeners take the first item of a given subtype in the
 * latest list and push one of its fields into an event the screen observes. The overrides publish
 * private fields under different names, so follow them when tracing a click.
 */
package com.belnoro.feature.myorder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.common.onEachValue
import com.belnoro.feature.reservation.confirmation.ShareDialogData
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.livechat.LiveChatService

class MyOrderViewModelImpl(
  val repository: MyOrderRepository,
  private val chat: LiveChatService
) : MyOrderViewModel() {

  /**
   * The refresh here runs in viewModelScope, so a load still in flight is cancelled when the view
   * model is cleared; this LiveData is exposed as isLoading.
   */
  private val chatUnread = chat.agentAvailability.onBeforeValue { repository.refresh(viewModelScope) }
  private val isRefreshing = ObservableBoolean(false)

  /**
   * The onEachValue callback clears isRefreshing, which ends the refreshing state set in
   * refreshOrders; without it emptyState would stay true after a swipe.
   */
  private val orderItems = repository.data.onEachValue { isRefreshing.set(false)  }

  /**
   * When the list is not loaded or has no PaymentDetailActions item, the event is set to null,
   * which is why the null-safety lint is suppressed; observers must accept null.
   */
  @SuppressLint("NullSafeMutableLiveData")
  private val mapClickListener = View.OnClickListener { mapSelectEvent.value = findMapLocation() }

  @SuppressLint("NullSafeMutableLiveData")
  private val directionsClickListener = View.OnClickListener { directionsEvent.value = findMapLocation() }

  @SuppressLint("NullSafeMutableLiveData")
  private val shareClickListener = View.OnClickListener { shareEvent.value = findShareData() }

  @SuppressLint("NullSafeMutableLiveData")
  private val copyClickListener = View.OnClickListener { copyTextEvent.value = findOrderCode() }

  /**
   * Emits bookingGracePeriodMinutes from the first TermsAndPolicy item, published as badgeCount.
   */
  @SuppressLint("NullSafeMutableLiveData")
  private val cancelReasonClickListener = View.OnClickListener { cancelReasonEvent.value = findCancelReasonId() }

  private val confirmListener = View.OnClickListener { runConfirm() }
  private val reservationCodeListener = View.OnClickListener { openReservationCode() }
  private val contactSupportListener = View.OnClickListener { contactSupport() }
  private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener { refreshOrders() }

  private val supportPhoneEvent = SingleEventLiveData<String>()
  private val reservationIdEvent = SingleEventLiveData<Long>()
  private val confirmEvent = SingleEventLiveData<Unit>()
  private val mapSelectEvent = SingleEventLiveData<RestaurantMapData>()
  private val directionsEvent = SingleEventLiveData<RestaurantMapData>()
  private val shareEvent = SingleEventLiveData<ShareDialogData>()
  private val copyTextEvent = SingleEventLiveData<String>()
  private val cancelReasonEvent = SingleEventLiveData<Int>()

  // First load of the order details
  init {
    repository.refresh(viewModelScope)
  }

  /**
   * Public names map to different private ones: onMapClick feeds mapEvent, onReceiptClick feeds
   * mapSelectionEvent, onRebookClick feeds messageEvent, and onRetryClick feeds badgeCount.
   */
  override val closeEvent get() = confirmEvent
  override val mapEvent get() = directionsEvent
  override val mapSelectionEvent get() = mapSelectEvent
  override val orderIdEvent get() = reservationIdEvent
  override val messageEvent get() = copyTextEvent
  override val shareDialogEvent get() = shareEvent
  override val badgeCount get() = cancelReasonEvent
  override val searchText get() = supportPhoneEvent
  override val isLoading get() = chatUnread
  override val orders get() = orderItems
  override val onCallClick get() = contactSupportListener
  override val onChatClick get() = confirmListener
  override val onMapClick get() = directionsClickListener
  override val onReceiptClick get() = mapClickListener
  override val onRebookClick get() = copyClickListener
  override val onHelpClick get() = reservationCodeListener
  override val onReviewClick get() = shareClickListener
  override val refreshListener get() = swipeRefreshListener
  override val onRetryClick get() = cancelReasonClickListener
  override val emptyState get() = isRefreshing

  private fun runConfirm() { confirmEvent.emitUnit() }
  private fun findCancelReasonId() = orderItems.value?.filterIsInstance<MyOrderItem.TermsAndPolicy>()?.firstOrNull()?.bookingGracePeriodMinutes
  /**
   * Missing coordinates fall back to 0.0, so restaurantLat null with restaurantLon 106.8 yields
   * RestaurantMapData(0.0, 106.8).
   */
  private fun findMapLocation() = orderItems.value?.filterIsInstance<MyOrderItem.PaymentDetailActions>()?.firstOrNull()?.let { RestaurantMapData(it.restaurantLat ?: 0.0, it.restaurantLon ?: 0.0) }
  private fun findOrderCode() = orderItems.value?.filterIsInstance<MyOrderItem.TermsAndPolicy>()?.firstOrNull()?.policy
  private fun findShareData() = orderItems.value?.filterIsInstance<MyOrderItem.PaymentDetailActions>()?.firstOrNull()?.run { ShareDialogData(shareUrl, confirmationCode, statusColor, statusName, restaurantName, listCoverImage, showingDate, showGuests, guestCount, username, bookingTimeAndDiscount, neighborhood, promoCodeRenderString, promoCodeIsCashVoucher) }
  /**
   * Unlike the map and share lookups, this emits nothing when no DriverInfo item exists, instead
   * of emitting null.
   */
  private fun contactSupport() { orderItems.value?.filterIsInstance<MyOrderItem.DriverInfo>()?.firstOrNull()?.let { supportPhoneEvent.value = it.phoneNumber } }
  /**
   * The flag is raised before the refresh starts, so the data callback that clears it always comes
   * after it was set.
   */
  private fun refreshOrders() { isRefreshing.set(true); repository.refresh(viewModelScope) }
  /**
   * Emits restaurantId of the first ReorderButton, published as orderIdEvent, and stays silent
   * when none is loaded.
   */
  @SuppressLint("NullSafeMutableLiveData")
  private fun openReservationCode() { orderItems.value?.filterIsInstance<MyOrderItem.ReorderButton>()?.firstOrNull()?.let { reservationIdEvent.value = it.restaurantId } }
}
