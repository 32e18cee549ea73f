/*
 * Drives the activated-deal screen. Construction asks the repository for the transaction and
 * records a redemption. Each value emitted by the repository's data then refreshes the bound
 * fields, the page indicator and a new countdown. The ViewPager listener reuses updatePageState
 * when the page changes, and the click listeners turn user actions into one-shot events for the
 * view. The countdown writes mm : ss text each second and sets timerExpired when it finishes;
 * onCleared cancels the running timer.
 */
package com.belnoro.market.feature.activateddeal

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.belnoro.core.common.datetime.formatDateTime
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.market.feature.activateddeal.model.ActivatedDealItem
import com.belnoro.market.feature.activateddeal.tracking.RedemptionTracker
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ActivatedDealViewModel(
    private val repository: ActivatedDealRepository,
    tracker: RedemptionTracker,
    transactionId: Long
) : ViewModel() {

    private var timer: CountDownTimer? = null
    private var remainingMillis = 0L

    private var pageCount = 1
    var currentPage = 1
    private var codePair: Pair<String, String>? = null

    val deal: LiveData<ActivatedDealItem> = repository.data.onEachValue {
        // A negative time left is clamped to 0, so -500 ms starts a zero-length timer and also
        // emits expiredEvent below.
        remainingMillis = if (it.timeLeftMillis > 0) it.timeLeftMillis else 0
        titleText.set(it.dealName)
        descriptionText.set(it.date)

        hasMultiplePages.set((it.redeemCodes?.size ?: 0) > 1)
        // A null redeemCodes gives pageCount 0, so the indicator reads 1/0 and both arrows are
        // hidden.
        pageCount = it.redeemCodes?.size ?: 0
        codeText.set(it.transactionId.toString())

        // Reapplies the page the user is on against the new count; page 2 of 3 shows 2/3 with both
        // arrows enabled.
        updatePageState(currentPage)
        startTimer(remainingMillis)
        codePair = Pair(it.transactionId.toString(), it.dealName.toString())

        if (remainingMillis == 0L) expiredEvent.emitUnit()
    }

    val titleText = ObservableField<String>()
    val descriptionText = ObservableField<String>()
    val countdownText = ObservableField<String>()
    val hasMultiplePages = ObservableField<Boolean>(false)
    val timerExpired = ObservableField<Boolean>(false)

    val pageText = ObservableField<String>()
    val hasPrevious = ObservableField<Boolean>(false)
    val hasNext = ObservableField<Boolean>(false)
    val codeText = ObservableField<String>()

    val closeEvent = SingleEventLiveData<Unit>()
    val redeemEvent = SingleEventLiveData<Unit>()
    val copyEvent = SingleEventLiveData<Pair<String, String>>()
    val expiredEvent = SingleEventLiveData<Unit>()

    /**
     * codePair stays null until the first deal arrives, so a click before then emits null.
     */
    val onCopyClick = View.OnClickListener { copyEvent.setValue(codePair) }
    val onCloseClick = View.OnClickListener { closeEvent.emitUnit() }
    val onRedeemClick = View.OnClickListener { redeemEvent.emitUnit() }
    val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // ViewPager positions start at 0 but the indicator starts at 1, so position 0 shows as
            // page 1.
            currentPage = position + 1
            updatePageState(currentPage)
        }
    }

    init {
        repository.getTransaction(transactionId)
        tracker.trackRedemption()
    }

    private fun updatePageState(page: Int) {
        pageText.set("$page/$pageCount")
        hasPrevious.set(page > 1)
        hasNext.set(page < pageCount)
    }

    private fun startTimer(millis: Long) {
        timer = DealCountdownTimer(millis)
        timer?.start()
    }

    override fun onCleared() {
        timer?.cancel()
    }

    // Ticks once per second and shows the remaining time as minutes and seconds
    private inner class DealCountdownTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onFinish() {
            // Formats zero millis, so the finished countdown reads 00 : 00.
            countdownText.set(DateTime(0L).formatDateTime("mm : ss", DateTimeZone.UTC.id))
            timerExpired.set(true)
        }

        override fun onTick(millisUntilFinished: Long) {
            countdownText.set(
                DateTime(millisUntilFinished).formatDateTime("mm : ss", DateTimeZone.UTC.id)
            )
        }
    }
}
