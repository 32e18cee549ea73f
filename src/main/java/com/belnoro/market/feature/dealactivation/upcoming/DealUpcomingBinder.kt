package com.belnoro.market.feature.dealactivation.upcoming

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.permission.PermissionManager
import com.belnoro.market.binding.UpcomingBaseBinding
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel
import com.belnoro.market.dealactivation.DealActivationItem
import com.belnoro.market.feature.dealactivation.upcoming.di.DealUpcomingComponent
import com.belnoro.market.feature.onboarding.redeem.OnboardingType
import com.belnoro.market.model.api.DealRedeemStatus
import com.belnoro.market.dealcalendar.dialog.di.DealCalendarComponent
import org.joda.time.DateTime

class DealUpcomingBinder(
    private val activity: AppCompatActivity,
    binding: UpcomingBaseBinding,
    component: DealUpcomingComponent,
    private val calendarComponentProvider: CalendarComponentProvider
) : LifecycleBinder {

    /**
     * The view model is scoped to the activity, so a recreated binder gets the same instance. The
     * factory returns the component's instance whatever class is asked for.
     */
    private val viewModel = ViewModelProvider(activity, UpcomingViewModelFactory(component))
        .get(DealUpcomingViewModel::class.java)

    private val detailsController = DealUpcomingView(activity, binding)

    init {
        // This is set in init so the layout has its view model before bindTo starts observing.
        binding.viewModel = viewModel
    }

    val navigator = ActivityNavigator(activity)


    /**
     * with returns its last expression, so the trailing Unit matches bindTo's return type.
     */
    override fun bindTo(owner: LifecycleOwner) = with(viewModel) {
        calendarDateEvent.observe(owner) { it?.let(::onOutletClick) }
        calendarEvent.observe(owner) { it?.let { selection -> onDateSelected(owner, selection) } }
        dateChangeSuccessEvent.observe(owner, ::onCountdownStarted)
        dateChangeFailureEvent.observe(owner, ::onCountdownStopped)
        expiredEvent.observe(owner, ::onCountdownReset)
        exceptionWindowEvent.observe(owner, ::onCountdownPaused)
        openQrEvent.observe(owner, ::onCameraRequested)
        onboardingEvent.observe(owner, ::onRedeemOnboarding)
        receiptEvent.observe(owner, ::onOpenReceipt)
        dealReceiptAvailable.observe(owner, ::onPresenterFlagChanged)
        dealActivation.observe(owner, ::onDealActivationChanged)
        changeDateResult.observe(owner, ::onFlagRefresh)
        redeemStatus.observe(owner, ::onRedeemStatusChanged)
        error.observe(owner, ::onErrorOccurred)
        Unit
    }

    private fun onOutletClick(outletId: Long) {
        navigator.openOutletDetails(outletId)
    }

    private fun onDateSelected(owner: LifecycleOwner, selection: Triple<Long, DateTime, Int>) {
        val (dealId, time, dayOffset) = selection
        // dayOffset is passed to the dialog as the offset and to showCalendar as the calendar
        // mode.
        navigator.showCalendarDialog(dealId, time, dayOffset)
        showCalendar(owner, dealId, dayOffset)
    }

    private fun onCountdownStarted(unit: Unit) {
        detailsController.showCustomSnackbar()
    }

    private fun onCountdownStopped(unit: Unit) {
        detailsController.showDefaultDialog()
    }

    private fun onCountdownReset(unit: Unit) {
        detailsController.showChangeDateDialog()
    }

    private fun onCountdownPaused(unit: Unit) {
        detailsController.showRedeemDialog()
    }

    private fun onCameraRequested(dealId: Long) {
        requestCameraPermission(dealId)
    }

    private fun onRedeemOnboarding(type:OnboardingType) {
        navigator.openRedeemOnboarding(type)
    }

    private fun onOpenReceipt(pair: Pair<Long, String>) {
        navigator.openReceipt(pair.first, pair.second)
    }

    private fun onPresenterFlagChanged(flag: Boolean) {
        detailsController.setMenuItemVisible(flag)
    }

    private fun onFlagRefresh(flag: Boolean){
        onRefresh()
    }

    private fun onRedeemStatusChanged(status: DealRedeemStatus){
        onRefresh()
    }

    private fun onDealActivationChanged(item: DealActivationItem?){
        onRefresh()
    }

    private fun onErrorOccurred(error: ErrorResponse?) {
        onRefresh()
    }

    /**
     * Only the selected date is used; the second value is ignored.
     */
    private fun onCalendarDateChanged(pair: Pair<DateTime, *>) {
        viewModel.submitChangeDate(pair.first)
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission(dealId: Long) {
        PermissionManager(activity)
            .isAllGranted(android.Manifest.permission.CAMERA)
            .onResult {
                if (it) {
                    navigator.openQrScanner(dealId)
                } else {
                    navigator.openPinCode(dealId)
                }
            }
    }

    private fun showCalendar(
        owner: LifecycleOwner,
        dealId: Long,
        mode: Int
    ) {
        val component = calendarComponentProvider.createComponent(dealId, mode)

        // ViewModelProvider keeps one DealCalendarViewModel per activity. Only the first call's
        // factory creates it, and later calls get that same instance and add another observer.
        ViewModelProvider(activity, CalendarViewModelFactory(component))
            .get(DealCalendarViewModel::class.java)
            .selectionEvent
            .observe(owner, ::onCalendarDateChanged)

    }

    private fun onRefresh() {

    }

    /**
     * This ignores modelClass, so it only works when asked for the type component.viewModel really
     * is. The unchecked cast does not check it here.
     */
    class CalendarViewModelFactory(private val component: DealCalendarComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.presenter as T
        }
    }

    /**
     * Like CalendarViewModelFactory, this returns the component's view model for any requested
     * class.
     */
    class UpcomingViewModelFactory(private val component: DealUpcomingComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getViewModel() as T
        }
    }
}
