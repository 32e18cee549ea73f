package com.belnoro.feature.cartreview.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.common.datetime.asFlowNullSafe
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.observeOnceForever
import com.belnoro.core.common.onBeforeValue
import com.belnoro.feature.cartreview.CartReviewAnalytics
import com.belnoro.feature.cartreview.CartReviewRepository
import com.belnoro.feature.cartreview.SelectableOption
import com.belnoro.feature.cartreview.delivery.address.AddressResult
import com.belnoro.feature.cartreview.delivery.address.CartDeliveryRouter
import com.belnoro.feature.cartreview.delivery.address.DeliveryQuotesState
import com.belnoro.feature.cartreview.delivery.address.ScreenEffect
import com.belnoro.feature.cartreview.checkout.CheckoutErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take

/**
 * Keeps the address list, the selected address and the delivery partner quotations for cart
 * review, and turns user actions into CartReviewEvent dispatches.
 */
class DeliveryServiceViewModel(
    private val deliveryServiceRepo: CartDeliveryRouter,
    private val cartReviewTracker: CartReviewAnalytics,
    private val cartService: CartRepository,
    private val cartReviewRepository: CartReviewRepository,
) : ViewModel() {

    private var selectedAddressId: Long? = null

    val uiState = MutableLiveData<DeliveryAddressState>()

    val deliveryState = MutableLiveData<DeliveryPartnersResult>()

    val closeEvent = SingleEventLiveData<Unit>()

    val addressIdEvent = SingleEventLiveData<Long>()

    val errorMessage = SingleEventLiveData<String>()

    val refreshEvent = SingleEventLiveData<Unit>()

    val loadingState = MutableLiveData(false)

    val isProcessing: LiveData<Boolean> = cartReviewRepository
        .observeBusy()
        .onBeforeValue {
            refreshUiState()
        }

    // Emits once if the first loaded address state has no addresses or failed
    val stateEvents: SharedFlow<Unit> = uiState.asFlowNullSafe()
        .filter { it is DeliveryAddressState.Success || it is DeliveryAddressState.Error }
        .take(1)
        .filter { state ->
            (state is DeliveryAddressState.Success && state.userAddresses.isEmpty()) ||
                state is DeliveryAddressState.Error
        }
        .map { }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    private fun handleAddressChanged(event: CartReviewEvent.NewAddressAdded) {
        // uiState takes every result, including errors. The selection and quotation fetch follow
        // only on Success.
        fetchUserAddressesWithAction { addressDomainState ->
            uiState.value = addressDomainState.toUiState(event.id)
            if (addressDomainState is AddressResult.Success) {
                // The id is stored before fetching so that onResumed fetches for the same address
                // again.
                selectedAddressId = event.id
                selectAddressAndFetch(event.id)
            }
        }
    }

    private fun handleItemRemoved(event: CartReviewEvent.NotSelectedAddressRemoved) {
        deleteUserAddressWithAction(event.id) {
            if (it is ScreenEffect.Dismissed) {
                (uiState.value as? DeliveryAddressState.Success)?.let { state ->
                    uiState.value = DeliveryAddressState.Success(
                        state.userAddresses.filter { address ->
                            address.id != event.id
                        }
                    )
                }
            }
        }
    }

    private fun handleItemClicked(event: CartReviewEvent.SelectedAddressRemoved) {
        deleteUserAddressWithAction(event.id) {
            if (it is ScreenEffect.Dismissed) {
                // Clearing the selection first stops onResumed from fetching quotations for the
                // deleted address.
                selectedAddressId = null
                (uiState.value as? DeliveryAddressState.Success)?.let { state ->
                    uiState.value = DeliveryAddressState.Success(
                        state.userAddresses.filter { address ->
                            address.id != event.id
                        }
                    )
                }
                cartReviewRepository.observeEmpty()
                // Once the selected address is gone, the partner list falls back to the takeaway
                // entry alone.
                deliveryState.value = DeliveryPartnersResult.Success(
                    listOf(
                        PartnerItem.TakeawayItem(
                            id = -1,
                            currencySymbol = getAddressText()
                        )
                    )
                )
            }
        }
    }

    fun emitCloseEvent() {
        closeEvent.emitUnit()
    }

    fun onAddressSelected(id: Long) {
        dispatchAction(CartReviewEvent.AddressClicked(id))
        cartReviewTracker.resetAndTrackCartReview()
    }

    fun onAddressClicked(id: Long) {
        // With no selected address, every click goes down the not-selected path.
        if (selectedAddressId == null || id != selectedAddressId) {
            dispatchAction(CartReviewEvent.NotSelectedAddressRemoved(id = id))
        } else {
            dispatchAction(CartReviewEvent.SelectedAddressRemoved(id = id))
        }
    }

    fun onRetry() {
        dispatchAction(CartReviewEvent.Idle)
    }

    fun emitAddressId(id: Long) {
        addressIdEvent.value = id
    }

    fun onItemClicked(item: PartnerItem) {
        val itemId = item.id
        // An id of -1 marks the takeaway entry; every takeaway item this class builds uses that
        // id, so it never reaches the delivery-partner branch.
        if (itemId == -1L) {
            cartReviewRepository.observeItemsOfType(viewModelScope, SelectableOption.Takeaway::class.java)
                .observeOnceForever {
                    cartReviewTracker.trackDeliveryPartner(
                        deliveryPartnerName = "takeaway",
                        deliveryPrice = null
                    )
                }
        } else {
            // Any item whose id is not -1 must be a DeliveryPartnerItem, or this cast throws
            // ClassCastException.
            val deliveryItem = item as PartnerItem.DeliveryPartnerItem
            updateSelectedItem(itemId)
            cartReviewRepository.observeItemAvailable(
                itemId
            )
                .observeOnceForever {
                    cartReviewTracker.trackDeliveryPartner(
                        deliveryPartnerName = deliveryItem.partnerName,
                        deliveryPrice = deliveryItem.totalPriceCents
                    )
                }
        }
    }

    fun onNavigateClicked() {
        cartReviewRepository.observeItemsOfType(viewModelScope, SelectableOption.Takeaway::class.java)
    }

    fun onAddressEdited(id: Long) {
        dispatchAction(CartReviewEvent.NewAddressAdded(id))
    }

    fun onResumed() {
        // Nothing is fetched on resume until an address has been selected.
        selectedAddressId?.let { selectAddressAndFetch(it) }
    }

    /**
     * Clears the selection on every address and resets the partner list to the takeaway entry
     * only.
     */
    private fun refreshUiState() {
        (uiState.value as? DeliveryAddressState.Success)?.let { state ->
            uiState.value = DeliveryAddressState.Success(
                state.userAddresses.map { it.copy(isSelected = false) }
            )
        }
        deliveryState.value = DeliveryPartnersResult.Success(
            listOf(
                PartnerItem.TakeawayItem(
                    id = -1,
                    currencySymbol = getAddressText()
                )
            )
        )
    }

    private fun selectAddressAndFetch(id: Long) {
        // The address id is passed here as the cart id.
        cartService.cartId = id
        fetchDeliveryPartnersWithClearingQuotation(id)
    }

    private fun fetchDeliveryPartnersWithClearingQuotation(cartId: Long) {
        deliveryServiceRepo.fetchDeliveryPartners(cartId)
            .onEach { result ->
                when (result) {
                    is DeliveryQuotesState.Success -> {
                        cartReviewRepository.observeEmpty()
                        // A success holding only the -1 takeaway item means no delivery partner
                        // was quoted, so listeners are told to refresh.
                        if (result.deliveryPartners.size == 1 && result.deliveryPartners.first().id == -1L) {
                            refreshEvent.emitUnit()
                        }
                    }
                    is DeliveryQuotesState.Error -> {
                        cartReviewRepository.observeEmpty()
                        // Only the invalid-time error is shown to the user. A cause without a
                        // message gives an empty string.
                        if (result.error.customErrorCode == CheckoutErrorType.ORDER_INVALID_TIME.errorMessage) {
                            errorMessage.value = result.error.throwable?.message ?: ""
                        }
                    }
                    else -> {}
                }
                // The loading flag is true only while the result is Loading, and it is set before
                // deliveryState so both change in the same callback.
                loadingState.value = result is DeliveryQuotesState.Loading
                deliveryState.value = result.toUiState(getAddressText())
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    private fun fetchUserAddressesWithAction(onResult: (AddressResult) -> Unit) {
        deliveryServiceRepo.fetchUserAddresses()
            .onEach { onResult(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    private fun deleteUserAddressWithAction(
        id: Long,
        onResult: (ScreenEffect) -> Unit
    ) {
        deliveryServiceRepo.deleteAddress(id)
            .onEach { onResult(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    /**
     * Returns an empty string when the repository has no currency code.
     */
    private fun getAddressText() = cartReviewRepository.getCurrencyCode() ?: ""

    private fun dispatchAction(event: CartReviewEvent) {
        when (event) {
            is CartReviewEvent.NewAddressAdded -> handleAddressChanged(event)
            is CartReviewEvent.AddressClicked -> selectAddress(event)
            is CartReviewEvent.SelectedAddressRemoved -> handleItemClicked(event)
            is CartReviewEvent.NotSelectedAddressRemoved -> handleItemRemoved(event)
            is CartReviewEvent.Idle -> loadInitialAddresses()
        }
    }

    /**
     * The stored selection changes only when addresses are loaded, but the fetch on the last line
     * still runs either way.
     */
    private fun selectAddress(event: CartReviewEvent.AddressClicked) {
        (uiState.value as? DeliveryAddressState.Success)?.let { state ->
            selectedAddressId = event.id
            uiState.value = DeliveryAddressState.Success(
                state.userAddresses.map {
                    // Only addresses whose _addressId matches are marked selected. If none match,
                    // all are left unselected.
                    it.copy(isSelected = it.id == event.id)
                }
            )
        }
        selectAddressAndFetch(event.id)
    }

    private fun loadInitialAddresses() {
        fetchUserAddressesWithAction { event ->
            val selectedId = (event as? AddressResult.Success)?.prevUserAddressId
            uiState.value = event.toUiState(selectedId)
            if (event is AddressResult.Success && selectedId != null) {
                selectedAddressId = selectedId
                selectAddressAndFetch(selectedId)
            }
        }
        // The takeaway entry is shown at once, before the address request returns.
        deliveryState.value = DeliveryPartnersResult.Success(
            listOf(
                PartnerItem.TakeawayItem(
                    id = -1,
                    currencySymbol = getAddressText()
                )
            )
        )
    }

    private fun updateSelectedItem(id: Long) {
        (deliveryState.value as? DeliveryPartnersResult.Success)?.let { state ->
            deliveryState.value = DeliveryPartnersResult.Success(
                state.deliveryPartners.map { item ->
                    if (item is PartnerItem.DeliveryPartnerItem) {
                        // Only delivery partners change their selection; the takeaway item passes
                        // through as it was.
                        item.copy(isSelected = (item.id == id))
                    } else {
                        item
                    }
                }
            )
        }
    }
}
