/*
 * Connects the QR view model to the activity. It obtains the view model through the Dagger
 * component and sets it on the binding. In bindTo it subscribes to the view model's LiveData, so
 * activation results, emitted ids, close requests and errors turn into navigation or a snackbar.
 * Observers are tied to the given owner and stop when its lifecycle is destroyed.
 */
package com.belnoro.market.feature.dealcode.qr

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.binding.QrScannerBinding
import com.belnoro.market.feature.dealcode.qr.di.DealCodeQrComponent
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem

class DealQRScreenBinder(private val activity: AppCompatActivity, private val binding: QrScannerBinding, val component: DealCodeQrComponent) : LifecycleBinder {
    /**
     * The factory runs only when the activity has no stored DealQRViewModel yet; after a
     * configuration change the retained instance is returned instead.
     */
    private val viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.presenter as T
    }).get(DealQRViewModel::class.java)

    private val view = ScannerView(binding)
    private val navigator = DealNavigator(activity)

    init {
        // Lets the layout read click listeners and observable fields straight from the view model.
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        with(viewModel) {
            scanner.observeLifecycle(owner)
            binding.cameraView.setLifecycleOwner(owner)
            flashTrigger.observe(owner, this@DealQRScreenBinder::onCloseSignal)
            scannedResult.observe(owner, this@DealQRScreenBinder::onActivationResult)
            transactionIdEvent.observe(owner, this@DealQRScreenBinder::onCodeScanned)
            closeEvent.observe(owner, this@DealQRScreenBinder::onBackRequested)
            errorLiveData.observe(owner, this@DealQRScreenBinder::onErrorReceived)
        }
    }

    private fun onCloseSignal(unit: Unit) = dismiss()
    private fun onActivationResult(product: TransactionItem) {
        // A result without an id is ignored.
        product.id?.let { navigator.openActivatedDeal(it) }
    }
    private fun onCodeScanned(code: Long) = navigator.openPinEntry(code)
    private fun onBackRequested(unit: Unit) = navigator.finishActivity()
    /**
     * The error's content is not used; every error shows the same message.
     */
    private fun onErrorReceived(error: ErrorResponse) = view.showMessage()

    private fun dismiss() {
    }
}
