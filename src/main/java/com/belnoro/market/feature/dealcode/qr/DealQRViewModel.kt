package com.belnoro.market.feature.dealcode.qr

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.feature.dealcode.qr.processor.QRCodeScanningProcessor
import com.belnoro.market.feature.dealcode.qr.tracking.DealCodeTracker
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem
import com.belnoro.market.dealcode.DealCodeRepository
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.otaliastudios.cameraview.frame.FrameProcessor
import org.joda.time.DateTime

/**
 * Scanning is gated in two ways: at most one accepted barcode per cooldown window, and none while
 * the repository is loading.
 */
class DealQRViewModel(private val repository: DealCodeRepository,
                      tracker: DealCodeTracker) : ViewModel() {

    /**
     * State of the QR scanning screen, consumed through data binding.
     */
    val cameraState: ObservableField<FrameProcessor> = ObservableField()
    val torchEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Flipped only by the toggle click. Nothing else in this class reads it.
     */
    val cameraLocked: ObservableBoolean = ObservableBoolean(false)
    private fun toggle(ob: ObservableBoolean) {
        ob.set(!(ob.get()))
    }

    val submitClickListener = View.OnClickListener(this::onSubmitClick)
    val backClickListener = View.OnClickListener(this::onBackClick)
    val toggleClickListener = View.OnClickListener(this::onToggleClick)

    /**
     *  Activation result and activation errors from the repository.
     */
    val scannedResult: LiveData<TransactionItem> = repository.confirmation
    val errorLiveData: LiveData<ErrorResponse> = repository.error


    /**
     * [transactionIdEvent] emits the transaction id on submit click, [closeEvent] emits on back click.
     */
    val transactionIdEvent: SingleEventLiveData<Long> = SingleEventLiveData()
    val closeEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    /**
     * Mirrors the repository's loading state into [torchEnabled]; scanning is paused while it is set.
     */
    val flashTrigger: LiveData<Unit> = repository.loading.mapLiveData { torchEnabled.set(it) }

    /**
     *  Frame processor of the camera view; a scanned barcode is handled once the cooldown has elapsed and nothing is loading.
     */
    val scanner = QRCodeScanningProcessor(){ barcode -> if (isCooldownElapsed() && !torchEnabled.get()) processBarcode(barcode)}

    /**
     * Sets the [scanner] as [cameraState] and tracks the screen.
     */
    init {
        cameraState.set(scanner)
        tracker.trackActivation()
    }

    private fun processBarcode(barcode: FirebaseVisionBarcode) {
        // When b() returns null, the barcode is dropped and the cooldown is not restarted.
        barcode.rawValue?.let { code ->
            lastScanTime = currentTime()
            repository.activateTransaction(code)
        }
    }

    private fun currentTime() = DateTime().millis

    /**
     * Cool down period between scanner events.
     */
    private fun isCooldownElapsed() = currentTime() - lastScanTime > SCAN_COOLDOWN
    private var lastScanTime = 0L

    private fun onBackClick(v: View) = closeEvent.emitUnit()
    private fun onToggleClick(v: View) = toggle(cameraLocked)
    /**
     * Submits the repository's transactionId, not a scanned value.
     */
    private fun onSubmitClick(v: View) = transactionIdEvent.setValue(repository.transactionId)

    companion object {
        // In milliseconds, compared against the Joda DateTime millis.
        private const val SCAN_COOLDOWN = 5000L
    }
}
