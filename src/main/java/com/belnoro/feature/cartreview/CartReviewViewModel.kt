/*
 * Defines, as an abstract ViewModel, the surface the cart review UI works against: observable
 * state as LiveData, two ObservableField values, and action methods. Several LiveData members are
 * typed Unit, so they carry only the fact of an emission and no data. The adapter takes an
 * instance and hands it to several of its holders, which read these streams and call the actions.
 * Implementations decide what each value carries and when it is emitted.
 */
package com.belnoro.feature.cartreview

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.adyen.checkout.core.exception.CheckoutException
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.feature.otp.OtpArguments
import com.belnoro.feature.cartreview.checkout.PaymentOrderVerificationItem
import com.belnoro.feature.menuadd.CartItemInteractionSource
import com.belnoro.feature.menucart.TakeAwayMenuItemUi
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.reservationdata.model.request.PromoCodeRequest

abstract class CartReviewViewModel : ViewModel() {
    abstract val dismissEvents: LiveData<Unit>
    abstract val orderClickEvents: LiveData<Unit>
    abstract val checkoutEvents: LiveData<Unit>
    abstract val cartItems: LiveData<List<CartRow>>
    abstract val message: LiveData<String>
    abstract val titleText: LiveData<String>
    abstract val checkoutSteps: LiveData<PaymentOrderVerificationItem>
    abstract val promoCodeState: LiveData<Pair<Boolean, PromoCodeRequest?>>
    /**
     * Unlike promoCodeState, this is a plain property read on demand, so callers get its value at
     * the moment of reading and are not notified of changes.
     */
    abstract val promoCodeValue: Pair<Boolean, PromoCodeRequest?>
    abstract val isPromoApplied: LiveData<Boolean>
    /**
     * serviceTabs and orderTypes are ObservableField, which data binding layouts can observe
     * without a LifecycleOwner, unlike the LiveData members.
     */
    abstract val serviceTabs: ObservableField<CartRow.Total>
    abstract val takeawayDetail: LiveData<TakeawayRestaurantDetail?>
    abstract val takeawayDetailUpdates: LiveData<TakeawayRestaurantDetail?>
    /**
     * Each emission carries three values: the menu item, the interaction source and the takeaway
     * detail, which may be null.
     */
    abstract val menuItemSelection: LiveData<Triple<TakeAwayMenuItemUi, CartItemInteractionSource, TakeawayRestaurantDetail?>>
    abstract val orderTypes: ObservableField<CartRestaurantMainInfo?>
    abstract val mapData: LiveData<RestaurantMapData?>
    abstract val paymentResult: LiveData<PaymentOrderVerificationItem?>
    abstract val paymentMethod: LiveData<ErrorResponse?>
    abstract val checkoutState: LiveData<PaymentOrderVerificationItem?>
    abstract val errorState: LiveData<ErrorResponse?>
    abstract val refreshEvents: LiveData<Unit>
    abstract val checkoutException: LiveData<CheckoutException?>
    abstract val restaurantId: LiveData<Long?>
    abstract val otpState: LiveData<OtpArguments?>
    abstract val otpMessage: LiveData<Pair<Boolean, String>?>
    abstract val itemCount: LiveData<Int?>
    /**
     * This is a single listener, so one instance can be set on several views and can tell clicks
     * apart by the View it receives.
     */
    abstract val onClickListener: View.OnClickListener
    abstract val cartState: LiveData<CartReviewUi?>
    abstract val snackbarEvents: LiveData<Unit>
    abstract val promoCodeRequest: LiveData<PromoCodeRequest?>
    abstract val promoCodeClicks: LiveData<Pair<Boolean, PromoCodeRequest?>>
    abstract val paymentErrorItem: LiveData<PaymentOrderVerificationItem?>
    abstract val termsClickEvents: LiveData<Unit>

    abstract fun applyPromo()
    abstract fun removePromo()
    abstract fun setPromoCode(promoCode: String)
    abstract fun onItemAction(action: CartRow.CartItem)
    abstract fun navigateTo(screen: Class<out SelectableOption?>)
    abstract fun refresh()
    abstract fun selectLocation(location: BelnoroLatLng)
    abstract fun setLoading(isLoading: Boolean)
    abstract fun showError(message: String)
    abstract fun onPause()
    abstract fun onResume()
    abstract fun onStart()
    /**
     * Takes the same parameters as the Activity result callback, so a host has to forward its
     * results here for them to reach the model.
     */
    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
