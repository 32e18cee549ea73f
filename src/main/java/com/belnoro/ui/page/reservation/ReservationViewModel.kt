/*
 * Drives a reservation screen from the ReservationInputData stored under "data" in the
 * SavedStateHandle. That input is turned into the initial ReservationUiState and later into the
 * OrderRequestBody that submitReservation hands to submitOrder. The coupon text field state is
 * shared between the UI state and the request body. Kotlin runs property initializers and init
 * blocks in declaration order, so inputData and couponInputState must stay above _uiState, which
 * reads both, and the init block runs only after all of them.
 */
package com.belnoro.ui.page.reservation

import android.text.format.DateFormat
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnoro.R
import com.belnoro.navigation.ReservationInputData
import com.belnoro.navigation.ReservationPromoData
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.LocaleManager
import com.evlebex.belnoro.repository.StaticPrefManager
import com.evlebex.belnoro.repository.order.OrderRequestBody
import coupon.CouponRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import reservation.CouponHolder
import reservation.ReservationRemarkForm
import reservation.ReservationRepository
import strings.ReservationStringProvider
import uistate.CouponFieldState
import uistate.CouponSection
import uistate.CouponSelection
import uistate.ReservationInfo
import uistate.ReservationUiState
import util.currentLocale
import util.formatRestaurantName

class ReservationViewModel(
    private val reservationRepository: ReservationRepository,
    val remarkForm: ReservationRemarkForm,
    savedStateHandle: SavedStateHandle,
    private val stringProvider: ReservationStringProvider,
    private val couponRepository: CouponRepository,
    private val couponHolder: CouponHolder,
    private val prefManager: StaticPrefManager,
    private val localeManager: LocaleManager,
    val selectedCoupon: StateFlow<ReservationPromoData?>
) : BelnoroBaseViewModel() {

    private val _messageChannel = MutableSharedFlow<RequestStatus>()
    val messageFlow = _messageChannel.asSharedFlow()

    private val _navigationChannel = MutableSharedFlow<ReservationDestination>()
    val navigationFlow = _navigationChannel.asSharedFlow()

    /**
     * Null when the argument is absent. Then reservationId is null, submitReservation does
     * nothing, the coupon load in init is skipped, and the screen shows a default ReservationInfo.
     */
    val inputData = savedStateHandle.get<ReservationInputData?>("data")
    val reservationId =  inputData?.id

    /**
     * Its text is sent as couponCode on submit. CouponSelection exposes it as a read-only flow.
     */
    val couponInputState = MutableStateFlow(TextFieldValue(""))
    fun submitReservation(isSubmit: Boolean) {

        // With no input, no request is built or sent.
        val input = inputData ?: return
        // Maps each question key to the answers selected for that question.
        val remarks = remarkForm.answers.mapValues { it.value.selectedAnswers() }
        // Produces a zero-padded year-month-day date followed by 24-hour hours and minutes,
        // regardless of the device locale.
        val dateTime = input.dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        val couponCode = couponInputState.value.text

        // Each map entry becomes one Remark. The key becomes its questionId, and each selected
        // answer keeps its own id and text.
        val fixedRemarks = remarks.map {
            OrderRequestBody.Remark(
                answers = it.value.map { answer ->
                    OrderRequestBody.Remark.Answer(
                        questionId = answer.id,
                        text = answer.text
                    )
                },
                questionId = it.key
            )
        }
        // An id of -1 means no coupon is selected
        val couponId = selectedCoupon.value?.id?.takeIf { it != -1L }
        // The body is built on the calling thread. The network work in submitOrder is launched on
        // the Default dispatcher without waiting for it.
        OrderRequestBody(
            preOrderId = input.id,
            bookingDate = dateTime,
            discountPercentage = input.discount,
            paxCount = input.paxCount,
            couponCode = couponCode,
            submit = isSubmit,
            remarks = fixedRemarks ,
            couponId = couponId
        ).also {
            viewModelScope.launch(Dispatchers.Default) { submitOrder(it) }
        }

    }

    private val _uiState: MutableStateFlow<ReservationUiState> = MutableStateFlow(
        ReservationUiState(
            reservationInfo = inputData?.run {
                val locale = localeManager.currentLocale()
                // Lets the locale decide the order of the month abbreviation, day, weekday, hour
                // and minute. A discount of 15 shows as "-15%", and a paxCount of 4 shows as "4".
                val pattern = DateFormat.getBestDateTimePattern(locale, "MMMddEEHHmm")
                val formatter = DateTimeFormatter.ofPattern(pattern, locale)
                ReservationInfo(
                    restaurantName = restaurantName.formatRestaurantName(),
                    restaurantArea = area,
                    dateTime = dateTime.format(formatter),
                    discountText = "-$discount%",
                    guestCountText = paxCount.toString()
                )
            }?: ReservationInfo(),
            couponSection = CouponSection(
                title = stringProvider.getString(R.string.promo_use_coupon_title),
                inputValue = "",
                fieldState = CouponFieldState("", 0),
                statusText = MutableStateFlow(""),
                onSubmit = ::onCouponSubmit
            ),
            couponSelection = CouponSelection(
                coupon = couponInputState.asStateFlow(),
                onSelectionClicked = ::onCouponSelected
            ),
            remarks = emptyList()
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // Coupon loading needs a reservation id. observeCoupons always starts, on viewModelScope's
        // main dispatcher.
        if(reservationId != null) launchInViewModelScope(viewModelScope, Dispatchers.Default) {loadCoupon(reservationId)}
        viewModelScope.launch { observeCoupons() }
    }


}
