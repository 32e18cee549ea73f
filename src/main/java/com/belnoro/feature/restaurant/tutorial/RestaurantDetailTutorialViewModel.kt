/*
 * Runs a two-step tutorial on the restaurant detail screen, driven by seen flags stored in
 * PreferenceRepository. proceedTutorial picks step 1 while step 1 is unseen, otherwise step 2
 * while that is unseen, and otherwise dismisses and records both steps as seen. It runs for each
 * non-null restaurant detail and when the binder forwards refresh or button signals. Step events
 * carry a tag that comes back through onTutorialStepTag to store that step as seen.
 */
package com.belnoro.feature.restaurant.tutorial

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurant.RestaurantDetailContract

class RestaurantDetailTutorialViewModel constructor(
    private val resourceService: ResourceProvider,
    private val prefService: PreferenceRepository,
    private val repository: RestaurantDetailContract
) : ViewModel() {

    /**
     * When true, both highlights are forced on whatever the show flags say.
     */
    private var doNotShowAgain = false

    val highlightReservation = ObservableBoolean(false)
    val highlightTimeSlots = ObservableBoolean(false)
    val fillerVisible = ObservableBoolean(true)

    val step1Event = SingleEventLiveData<Pair<String, Pair<String, String>>>()
    val step2Event = SingleEventLiveData<Pair<String, Pair<String, String>>>()
    val dismissEvent = SingleEventLiveData<Unit>()

    private val showReservationButton = MutableLiveData<Boolean>()
    /**
     * A null show flag counts as false; the Unit result exists only for the side effect.
     */
    val reservationVisible: LiveData<Unit> = showReservationButton.mapLiveData { visible ->
        highlightReservation.set(doNotShowAgain || visible == true)
    }

    private val showTimeSlots = MutableLiveData<Boolean>()
    val timeSlotsVisible: LiveData<Unit> = showTimeSlots.mapLiveData { visible ->
        highlightTimeSlots.set(doNotShowAgain || visible == true)
    }

    /**
     * The predicate always returns true, so every non-null detail passes and first calls
     * proceedTutorial.
     */
    val restaurantDetail: LiveData<RestaurantDetailItem> =
        repository.restaurantDetail.filterNonNullBy {
            proceedTutorial()
            true
        }

    /**
     * isIntroSeen has no backing field, so reading it above its declaration queries prefService
     * directly; the filler starts visible only while step 1 is unseen.
     */
    init {
        val runTutorial = !isIntroSeen && !doNotShowAgain

        fillerVisible.set(runTutorial)
    }

    private val isIntroSeen get() = prefService.hasShownTutorialStep1()

    private val isStep2Seen get() = prefService.hasShownTutorialStep2()

    /**
     * True unless both steps are stored as seen; for example, step 1 seen and step 2 not gives
     * true.
     */
    private val isTutorialIncomplete get() = isIntroSeen == false || isStep2Seen == false

    /**
     * Turns both highlights on but stores nothing, so callers that need the steps stored follow
     * with markTutorialsSeen.
     */
    private fun dismissTutorial() {
        dismissEvent.emitUnit()

        fillerVisible.set(false)

        showReservationButton.value = true
        showTimeSlots.value = true
    }

    private fun markTutorialsSeen() {
        prefService.markTutorialStep1Shown()
        prefService.markTutorialStep2Shown()
    }

    private fun emitStep1() {
        step1Event.value = Pair(
            "step_1",
            Pair(
                resourceService.getString(R.string.reservationDetails_tutorial_step1),
                resourceService.getString(R.string.reservationDetails_tutorial_step1line)
            )
        )
    }

    private fun emitStep2() {
        step2Event.value = Pair(
            "step_2",
            Pair(
                resourceService.getString(R.string.reservationDetails_tutorial_step2),
                resourceService.getString(R.string.reservationDetails_tutorial_step2line)
            )
        )
    }

    /**
     * Tags must match the literals emitted in emitStep1 and emitStep2; any other tag is ignored.
     */
    fun onTutorialStepTag(tag: String) = when (tag) {
        "step_1" -> prefService.markTutorialStep1Shown()
        "step_2" -> prefService.markTutorialStep2Shown()
        else -> {
        }
    }

    fun onStep2Completed(reservationOnStep2Enabled: Boolean) {
        if (reservationOnStep2Enabled == true) {
            dismissTutorial()
        }
    }

    fun onStep1Completed(reservationEnabled: Boolean) = when {
        reservationEnabled == true -> {
            dismissTutorial()
            markTutorialsSeen()
        }
        reservationEnabled == false -> proceedTutorial()
        else -> { }
    }

    /**
     * Example: with nothing seen it shows step 1 with the reservation highlighted; with only step
     * 1 seen it shows step 2 with that highlight and the filler off; with both seen it dismisses.
     */
    fun proceedTutorial() {
        showTimeSlots.value = false

        when {
            isTutorialIncomplete && !isIntroSeen -> {
                showReservationButton.value = true
                emitStep1()
            }
            isTutorialIncomplete && !isStep2Seen -> {
                showReservationButton.value = false
                fillerVisible.set(false)
                emitStep2()
            }
            else -> {
                dismissTutorial()
                markTutorialsSeen()
            }
        }
    }

    companion object {
    }
}
