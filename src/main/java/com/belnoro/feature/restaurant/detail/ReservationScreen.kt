/*
 * Connects a reservation screen's detail view model to routing, a time-slot list and a shared
 * pax/date/time picker. The secondary constructor, or a subclass calling bindDependencies, must
 * set the lateinit fields before bindTo runs, or the first access throws. bindTo observes the view
 * model's LiveData and sends navigation and dialog events to ReservationRouter, slot lists to
 * TimeSlotsController, and pax/date ranges and selections to the picker's view model. Picker
 * selections flow back through selectDate.
 */
package com.belnoro.feature.restaurant.detail

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.app.component.SortGridComponent
import com.belnoro.binding.RestaurantInfoBinding2
import com.belnoro.binding.RestaurantListBinding2
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.di.restaurant.RestaurantComponent
import com.belnoro.feature.restaurant.RestaurantViewModel
import org.joda.time.DateTime

open class ReservationScreen(private val activity: AppCompatActivity) : LifecycleBinder {

    protected lateinit var viewModel: RestaurantDetailViewModel
    protected lateinit var restaurantViewModel: RestaurantViewModel

    constructor(
        activity: AppCompatActivity,
        reservationBinding: RestaurantInfoBinding2,
        timeSlotsBinding: RestaurantListBinding2,
        restaurantComponent: RestaurantComponent?,
        paxDateTimeComponent: SortGridComponent
    ) : this(activity) {
        // viewModel must be assigned before bindWithComponent, which hands it to both bindings and
        // to TimeSlotsController. The provider is keyed on the activity, so the factory runs only
        // when the activity's store has no instance yet.
        viewModel = ViewModelProvider(activity, ReservationViewModelFactory(restaurantComponent))[RestaurantDetailViewModel::class.java]
        restaurantViewModel = ViewModelProvider(activity)[RestaurantViewModel::class.java]
        bindWithComponent(reservationBinding, timeSlotsBinding, paxDateTimeComponent)
    }

    private lateinit var router: ReservationRouter

    private lateinit var view: TimeSlotsController

    private lateinit var shareViewModel: PaxDateTimeViewModel

    /**
     * Needs router, view, shareViewModel and viewModel already set. Each observer follows owner's
     * lifecycle, so updates stop once owner is destroyed.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.dialogEvents.observe(owner) {
            router.showDefaultPaxDate()
        }
        viewModel.diningTypeChangeEvent.observe(owner) {
            router.showPaxDatePicker(it)
        }
        viewModel.takeAwayEvent.observe(owner) {
            router.showSameDayOnlyError()
        }
        viewModel.promoRequestEvent.observe(owner) {
            router.openPromoCode(it.second, it.first, viewModel)
        }
        viewModel.confirmDialogEvent.observe(owner) {
            router.showNextAvailableTimeslot(it)
        }
        viewModel.restaurantLoaded.observe(owner) {
            dismissOnEvent()
        }
        viewModel.timeSlots.observe(owner) {
            view.bindTimeSlots(it)
        }
        viewModel.timeSlotError.observe(owner) {
            dismissOnEvent()
        }
        viewModel.dateChanged.observe(owner) {
            dismissOnEvent()
        }
        viewModel.promoApplied.observe(owner) {
            dismissOnEvent()
        }
        viewModel.loginRequiredEvent.observe(owner) {
            router.showLoginPrompt()
        }
        // Picker changes flow back into the detail view model. The third callback argument is
        // ignored, and the raw date value is wrapped in a Joda DateTime.
        shareViewModel.setOnSelectionChanged { pax, dateTime, _ -> viewModel.selectDate(pax, DateTime(dateTime)) }
        viewModel.slotCounts.observe(owner) {
            shareViewModel.setPaxRange(it.first, it.second)
        }
        viewModel.slotCountEvent.observe(owner) {
            shareViewModel.setDateRange(it.first, it.second)
        }
        viewModel.dateTimeState.observe(owner) {
            shareViewModel.setPax(it.first)
            shareViewModel.selectDate(it.second)
        }
        viewModel.promoCodeError.observe(owner, {
            router.openPromoCode(viewModel.buildPromoRequest().second, it.first, viewModel, it.second)
        })
        viewModel.serviceFilterChanged.observe(owner) {
            dismissOnEvent()
        }
    }

    /**
     * The hosting activity must forward its result here. The promo item is read from the extra
     * under the fixed key, and a null data intent passes null on to onPromoResult.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onPromoResult(requestCode, resultCode, data?.getParcelableExtra<PromoCodeItem>("com.belnoro.feature.promocode.PROMO_CODE_RESULT"))
    }

    private fun dismissOnEvent() {
        // No-op.
    }

    /**
     * Lets subclasses supply their own view models instead of using the secondary constructor. It
     * sets every lateinit field, so it must run before bindTo.
     */
    protected fun bindDependencies(
        reservationBinding: RestaurantInfoBinding2,
        timeSlotsBinding: RestaurantListBinding2,
        paxDateTimeShareViewModel: PaxDateTimeViewModel,
        restaurantViewModel: RestaurantViewModel,
        reservationViewModel: RestaurantDetailViewModel
    ) {
        router = ReservationRouter(activity)
        this.restaurantViewModel = restaurantViewModel
        viewModel = reservationViewModel
        shareViewModel = paxDateTimeShareViewModel
        reservationBinding.setRestaurantInfoModel(viewModel)
        timeSlotsBinding.setItem(viewModel)
        view = TimeSlotsController(timeSlotsBinding, viewModel)
    }

    /**
     * Expects viewModel to be set already and leaves restaurantViewModel to the caller. The
     * picker's view model is created from the component through the activity-scoped provider.
     */
    protected fun bindWithComponent(
        reservationBinding: RestaurantInfoBinding2,
        timeSlotsBinding: RestaurantListBinding2,
        paxDateTimeComponent: SortGridComponent
    ) {
        router = ReservationRouter(activity)
        shareViewModel = ViewModelProvider(activity, PaxDateTimeViewModelFactory(paxDateTimeComponent))[PaxDateTimeViewModel::class.java]
        reservationBinding.setRestaurantInfoModel(viewModel)
        timeSlotsBinding.setItem(viewModel)
        view = TimeSlotsController(timeSlotsBinding, viewModel)
    }

    /**
     * Returns the component's detail view model for any requested class. The component must be
     * non-null whenever the activity's store has no instance yet, or the !! throws.
     */
    private class ReservationViewModelFactory(private val restaurantComponent: RestaurantComponent?) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return restaurantComponent!!.getRestaurantDetailViewModel() as T
        }
    }

    /**
     * Like the factory above, it returns the component's view model whatever class is requested.
     */
    private class PaxDateTimeViewModelFactory(private val paxDateTimeComponent: SortGridComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return paxDateTimeComponent.viewModel as T
        }
    }
}
