/*
 * Connects the restaurant detail screen's tutorial tooltip to the view models that decide which
 * step to show. Construction gets four activity-scoped view models through factories that return
 * instances from the DI components, and hands the tutorial view model to the info layout binding.
 * bindTo then shows or hides the tooltip on the tutorial's step and dismiss events, and hides it
 * on detail dialog and dining-type events. It also feeds reservation-button, time-slot-error and
 * pax/date/time refresh signals back into the tutorial view model.
 */
package com.belnoro.feature.restaurant.tutorial

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.app.component.SortGridComponent
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.binding.RestaurantDetailBinding
import com.belnoro.binding.RestaurantInfoBinding2
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.di.restaurant.RestaurantComponent
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel

class RestaurantDetailReservationBinder(
    val activity: AppCompatActivity,
    private val binding: RestaurantDetailBinding,
    partialRestaurantDetailReservationBinding: RestaurantInfoBinding2,
    private val component: RestaurantComponent,
    private val paxDateTimeComponent: SortGridComponent
) : LifecycleBinder {

    /**
     * Each factory ignores modelClass and returns the component's instance with an unchecked cast.
     * The activity-scoped provider calls create only when it holds no instance for that class yet.
     */
    private val reservationButtonViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.getReservationButtonRepository() as T
    }).get(ReservationButtonViewModel::class.java)

    private val detailViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.getRestaurantDetailViewModel() as T
    }).get(RestaurantDetailViewModel::class.java)

    private val tutorialViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.getRestaurantPreferenceRepository() as T
    }).get(RestaurantDetailTutorialViewModel::class.java)

    /**
     * Passes the shown step's tag back so the view model can store that step as seen.
     */
    private val onTutorialTagSelected = { tag: String -> tutorialViewModel.onTutorialStepTag(tag) }

    /**
     * Must come after onTutorialTagSelected: initialisers run top to bottom, so a later
     * declaration would still be null here.
     */
    private val tutorialTooltip = TutorialTooltip(activity, binding, onTutorialTagSelected)

    private val paxDateTimeViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            paxDateTimeComponent.viewModel as T
    }).get(PaxDateTimeViewModel::class.java)

    init {
        partialRestaurantDetailReservationBinding.setRestaurantSummaryModel(tutorialViewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // These callbacks do nothing themselves; the work is in the streams' mapping functions,
        // which update the highlight flags or advance the tutorial.
        tutorialViewModel.restaurantDetail.observe(owner, Observer { dismiss() })
        tutorialViewModel.reservationVisible.observe(owner, Observer { dismiss() })
        tutorialViewModel.timeSlotsVisible.observe(owner, Observer { dismiss() })

        // The payload is (tag, (title, line)); step 1 anchors to the info content frame, offset by
        // gap_xxl.
        tutorialViewModel.step1Event.observe(owner, Observer {
            val dialogView = binding.restaurantInfoBinding.contentFrame
            val yOffset = activity.resources.getDimension(R.dimen.gap_xxl)
            tutorialTooltip.show(dialogView, yOffset, it!!.first, it.second.first, it.second.second)
        })

        // Step 2 anchors to the restaurant list root with no offset.
        tutorialViewModel.step2Event.observe(owner, Observer {
            val dialogView = binding.restaurantListBinding.root
            val yOffset = activity.resources.getDimension(R.dimen.gap_zero)
            tutorialTooltip.show(dialogView, yOffset, it!!.first, it.second.first, it.second.second)
        })

        tutorialViewModel.dismissEvent.observe(owner, Observer { tutorialTooltip.hide() })

        // Each refresh re-runs proceedTutorial, which turns off time-slot highlighting and picks
        // the step again.
        paxDateTimeViewModel.refreshEvent.observe(owner, Observer { tutorialViewModel.proceedTutorial() })

        component.getRestaurantDetailViewModel().dialogEvents.observe(owner, Observer { tutorialTooltip.hide() })
        component.getRestaurantDetailViewModel().diningTypeChangeEvent.observe(owner, Observer { tutorialTooltip.hide() })

        // An enabled state of true ends the tutorial and marks both steps seen; false advances it.
        reservationButtonViewModel.enabled.observeNotNull { tutorialViewModel.onStep1Completed(it) }
        // A time-slot error of true dismisses the tutorial without storing the seen flags.
        detailViewModel.hasTimeSlotError.observeNotNull { tutorialViewModel.onStep2Completed(it) }
    }

    private fun dismiss() {
        // no-op
    }
}
