/*
 * Backs the reservation coupon screen, reading the product, promo code and any preselected promo
 * from the saved navigation route. The chosen promo lives in a mutable state flow whose name is
 * republished as a label, and resetSelectedPromo restores the same starting value the constructor
 * used. checkPhoneVerification asks the member manager about phone verification, emits a dialog
 * event when it is missing and returns the outcome.
 */
package com.belnoro.ui.page.coupon

import ab.ReservationCouponRoute
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.LocaleManager
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.product.ProductRepository
import di.emitEvent
import eb.DialogButton
import eb.DialogData
import ic.PromoSelection
import ic.ReservationCouponAction
import ic.ShowDialog
import kc.CouponItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ln.ResourcesManager
import vv.h2_2

class ReservationCouponViewModel(
    private val productRepository: ProductRepository,
    savedStateHandle: SavedStateHandle,
    private val resources: ResourcesManager,
    private val memberManager: MemberRefManager,
    private val localeManager: LocaleManager
) : BelnoroBaseViewModel() {

    /**
     * Route arguments are decoded once from the SavedStateHandle when the view model is created.
     */
    private val couponArgs = savedStateHandle.toRoute<ReservationCouponRoute>()
    private val productId = couponArgs.productId
    private val promoCode = couponArgs.promoCode

    // 優惠券列表
    private val coupons = MutableStateFlow<List<CouponItem>>(emptyList())
    val couponsFlow = coupons.asStateFlow()

    // 已選折扣標籤：-1 = 暫不使用；null = 未選
    val selectedPromo = MutableStateFlow<PromoSelection?>(
        if (couponArgs.selectedPromoId == -1L) PromoSelection(-1L, resources.getString(R.string.promo_not_using)) else null
    )
    /**
     * The label is the selection's name, or null while nothing is chosen; stateIn starts it at
     * null until the mapping first runs.
     */
    private val _promoLabel = selectedPromo.map { it?.name }
    val promoLabel = _promoLabel
        .stateIn(viewModelScope, h2_2.a(), null)

    // 通用事件流
    private val dialogEvents = MutableSharedFlow<ReservationCouponDialogEvent>()
    val dialogFlow = dialogEvents.asSharedFlow()
    private val toastEvents = MutableSharedFlow<ReservationCouponToastEvent>()
    val toastFlow = toastEvents.asSharedFlow()

    /**
     * List entry that stands for not using a promo, with id -1 to match the -1 selection above.
     */
    private val noPromoItem = CouponItem(
        -1L,
        resources.getString(R.string.promo_not_using),
        "",
        "",
        "",
        true,
        ReservationCouponAction(this, 0)
    )

    // 電話認證流程
    fun checkPhoneVerification(): Boolean {
        val member = memberManager.getMember()
        // A null member, or a null isPhoneVerified, shows no dialog; only an explicit false does.
        if (member != null && member.isPhoneVerified == false) {
            emitEvent(dialogEvents, viewModelScope, ShowDialog(DialogData(
                resources.getString(R.string.promo_phone_verification_dialog_title),
                resources.getString(R.string.promo_phone_verification_dialog_content),
                R.drawable.img_mascot_phone_verify,
                DialogButton(
                    resources.getString(R.string.promo_phone_verification_dialog_verify),
                    ReservationCouponAction(this, 1)
                ),
                DialogButton(
                    resources.getString(R.string.promo_button_check),
                    ReservationCouponAction(this, 2)
                ),
                ReservationCouponAction(this, 3),
                1
            )))
        }
        // Reads the member again instead of reusing the earlier value, and returns true only when
        // the verified flag is exactly false.
        val stillUnverified = memberManager.getMember()?.isPhoneVerified == false
        return stillUnverified
    }

    fun resetSelectedPromo() {
        selectedPromo.value = if (couponArgs.selectedPromoId == -1L) {
            PromoSelection(-1L, resources.getString(R.string.promo_not_using))
        } else {
            null
        }
    }
}
