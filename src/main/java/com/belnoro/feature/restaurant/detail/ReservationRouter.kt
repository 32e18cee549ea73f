package com.belnoro.feature.restaurant.detail

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.app.mapping.PaxDateTimeDialog
import com.belnoro.common.dialog.nextreservation.ConfirmReservationDialogItem
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics.selectByServiceType
import com.belnoro.core.screen.contextScreenName
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.feature.promocode.PromoCodeActivity
import com.belnoro.feature.promocode.PromoCodeTrackerData
import com.belnoro.reservationdata.model.request.PromoCodeRequest

class ReservationRouter(private val activity: AppCompatActivity) {

    /**
     * Only used as the pax picker's upper limit.
     */
    private val paxCountLimit = 1

    private fun launchAuthorize() {
        // Request code 0 is used.
        AuthorizeActivity.launch(activity, 0, referral = contextScreenName(activity))
    }

    fun openPromoCode(request: PromoCodeRequest?, isPromoEnabled: Boolean, vm: RestaurantDetailViewModel, errorText: String? = null) {
        val repo = vm.repository
        val type = repo.reservationType
        val restaurantId = repo.restaurantId

        // selectByServiceType picks one of the two ids by reservation type.
        val timeSlotId = type.selectByServiceType(repo.defaultTimeSlotId, repo.timeSlotId)

        // A null id or an empty slot list leaves timeSlot null, so the tracker gets no time or
        // discount.
        val timeSlot = repo.timeSlots.value.orEmpty().firstOrNull { timeSlotId != null && it.id == timeSlotId }

        val data = PromoCodeTrackerData(
            restaurantId,
            timeSlot?.dateAndTime,
            timeSlot?.discount,
            if (type == ServiceType.DINE_IN) repo.pax else null,
            AnalyticsEvent.Product.fromServiceType(type),
            contextScreenName(activity)
        )
        PromoCodeActivity.start(activity, request, isPromoEnabled, "booking", errorText, data)
    }

    fun showLoginPrompt() {
        val dialog = BaseDialogBuilder()
            .setTitleResId(R.string.common_login_required)
            .setContentIconResId(R.string.common_login_required_message)
            .setTitleIconResId(R.drawable.ic_profile_red)
            .setPositiveButtonTextResId(R.string.common_login)
            .setNegativeButtonTextResId(R.string.common_notNow)
            .setPositiveButtonClickListener { launchAuthorize() }
            .setShowNegativeButton(true)
            .build()

        dialog.showSafely(activity.supportFragmentManager, "login_action")
    }

    fun showPaxDatePicker(serviceType: ServiceType) {
        // Pax is shown only for dine-in.
        val newInstance = PaxDateTimeDialog.newInstance(
            showPax = serviceType == ServiceType.DINE_IN,
            service = serviceType
        )
        // Shares its tag with showDefaultPaxDate, so both launch the same fragment tag.
        newInstance.showSafely(activity.supportFragmentManager, "PAX_DATE_DIALOG")
    }

    fun showNextAvailableTimeslot(itemEvent: ConfirmReservationDialogItem) {
        // pax selects the plural form and also fills the number, e.g. pax 2 gives the "other" form
        // with 2.
        val peopleText = activity.resources.getQuantityString(R.plurals.common_people, itemEvent.pax, itemEvent.pax)
        val dialog = BaseDialogBuilder()
            .setTitleResId(R.string.restaurantDetails_noavailable_header_New)
            .setContentIconResId(R.string.restaurantDetails_next_availabledate_New)
            .addIncludedListItem(BaseDialogFragment.IncludedListItem(itemEvent.date, R.drawable.ic_calendar_small, BaseDialogFragment.ItemColor.YELLOW))
            .addIncludedListItem(BaseDialogFragment.IncludedListItem(itemEvent.timeSlot, R.drawable.ic_clock_small, BaseDialogFragment.ItemColor.YELLOW))
            .addIncludedListItem(BaseDialogFragment.IncludedListItem(peopleText, R.drawable.ic_people_small, BaseDialogFragment.ItemColor.GREY))
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .setShowPositiveButton(true)
            .build()
        dialog.showSafely(activity.supportFragmentManager, "NEXT_AVAILABLE_TIMESLOT")
    }

    fun showDefaultPaxDate() {
        // Unlike showPaxDatePicker, pax visibility and the service are left to the dialog's
        // defaults.
        val newInstance = PaxDateTimeDialog.newInstance()
        newInstance.showSafely(activity.supportFragmentManager, "PAX_DATE_DIALOG")
    }

    fun showSameDayOnlyError() {
        BaseDialogBuilder()
            .setContentIconResId(R.string.takeaway_sameday_only_error_message)
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .setShowNegativeButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "TAKEAWAY_CHANGE_DATE")
    }
}
