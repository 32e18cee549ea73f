/*
 * Drives the OTP screen: requests a code on creation, submits the typed code once it reaches
 * codeLength, and runs a once-per-second countdown on a Handler that enables resend at zero.
 * Repository streams are mapped into challengeTimeoutSignal and errorSignal. Their side effects,
 * restarting the timer and showing an error, run only while the view observes those signals. Bound
 * ObservableFields carry the state to the layout.
 */
package com.belnoro.coreui.feature.otp

import android.os.Handler
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapValues
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.api.SupportContact
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.R
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds

internal class OtpViewModel(
    val repository: OtpContract
) : ViewModel() {

    /**
     * Fixed at 4: a code is submitted as soon as exactly four characters have been entered.
     */
    val codeLength = 4

    private val appConfigService: AppConfiguration = ComponentHolder.appComponent.appConfig
    /**
     * Throws if the city configuration has no value yet, so it must be loaded before this
     * ViewModel is built.
     */
    private val supportContact: SupportContact = appConfigService.cityLiveData.value!!.supportContact
    private val codeInput = ObservableField<String>()

    val countryCode = ObservableField<String>()
    val phoneNumber = ObservableField<String>()
    val timerText = ObservableField<String>()
    val otpCode = ObservableField<String>("")
    val resendEnabled = ObservableField<Boolean>(false)
    val errorVisible = ObservableField<Boolean>(false)
    val errorMessage = ObservableField<String>("")
    val submitEnabled = ObservableField<Boolean>(false)

    val closeEvent = SingleEventLiveData<Unit>()
    val resendClickEvent = SingleEventLiveData<Unit>()
    /**
     * Emits the click event first, then asks the repository for a new code.
     */
    val resendClickListener = View.OnClickListener {
        resendClickEvent.emitUnit()
        requestOtp()
    }
    /**
     * Joins code and number with one space, e.g. code "44" and number "123" give "44 123".
     */
    val phoneDisplay: LiveData<String>
        get() = repository.phoneLiveData.mapValues { it.code + " " + it.number }

    /**
     * Reset by restartTimer; each tick measures elapsed time from it.
     */
    private var startTime = DateTime.now()
    private val handler = Handler()
    private val tracker = ScreenTracker("OTP")

    /**
     * Every countdown value, null included, restarts the timer.
     */
    val challengeTimeoutSignal: LiveData<Unit> = repository.countdown.mapValues { restartTimer() }
    val errorSignal: LiveData<Unit> = repository.error2.mapValues { onVerifyError(it) }

    private val stringResolver: ResourceProvider = ComponentHolder.appComponent.secureStorage
    /**
     * A single Runnable instance, so that removeCallbacks can cancel the pending tick.
     */
    private val tickRunnable: Runnable = createTickRunnable()

    init {
        countryCode.set(repository.phone.code)
        phoneNumber.set(repository.phone.number)
        requestOtp()
        // Each new otpCode value is checked for submission.
        otpCode.observeNotNull { onCodeEntered(it) }
        tracker.trackScreen()
    }

    fun fireClose() {
        closeEvent.emitUnit()
    }

    private fun onCodeEntered(code: String?) {
        // A null code has a null length and is never submitted; submit stays disabled until an
        // error resets the input.
        if (code?.length == codeLength) {
            repository.submitCode(code)
            submitEnabled.set(false)
        }
    }

    private fun onVerifyError(throwable: Throwable) {
        // Shows the throwable's cause message, which may be null.
        errorMessage.set(throwable.cause?.message)
        errorVisible.set(true)
        resetCodeInput()
    }

    private fun requestOtp() {
        repository.resendCode()
    }

    private fun restartTimer() {
        errorVisible.set(false)
        startTime = DateTime.now()
        scheduleTick()
    }

    private fun resetCodeInput() {
        // Setting an empty code triggers onCodeEntered, which ignores it because its length is 0.
        otpCode.set("")
        submitEnabled.set(true)
    }

    private fun scheduleTick() {
        // Removing before posting keeps only one tick pending when the timer restarts.
        handler.removeCallbacks(tickRunnable)
        handler.postDelayed(tickRunnable, TimeUnit.SECONDS.toMillis(1))
    }

    private fun createTickRunnable(): Runnable {
        return Runnable {
            // Falls back to 120 seconds when no challenge timeout was received
            val totalTime = repository.countdown.value ?: 120L
            // Whole seconds elapsed since startTime.
            val runningTime = Seconds.secondsBetween(startTime, DateTime.now()).seconds
            // Clamped so the countdown never goes below zero.
            val timerSeconds = Math.max(totalTime - runningTime, 0L).toInt()
            // Rounded to the nearest minute, e.g. 150 s gives 2.5, which rounds to 3, and 90 s
            // gives 2.
            val timerMinutes = Math.round(timerSeconds / 60.0).toInt()

            // Above 60 seconds the text shows minutes; at 60 or below it shows seconds.
            if (timerSeconds > 60) {
                timerText.set(stringResolver.getQuantityString2(R.plurals.otp_timer_minutes, timerMinutes, timerMinutes))
            } else {
                timerText.set(stringResolver.getQuantityString2(R.plurals.otp_timer_seconds, timerSeconds, timerSeconds))
            }

            // Ticking continues while time remains; at zero it stops and resend becomes available.
            if (timerSeconds > 0) {
                resendEnabled.set(false)
                scheduleTick()
            } else {
                resendEnabled.set(true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the pending tick so no more updates are posted after the ViewModel is cleared.
        handler.removeCallbacks(tickRunnable)
    }

}
