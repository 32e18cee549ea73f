package com.belnoro.market.feature.dealcode.pin

import android.Manifest
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.common.extensions.runOnResume
import com.belnoro.coreui.permission.PermissionManager
import com.belnoro.market.binding.PinEntryBinding
import com.belnoro.market.feature.dealcode.pin.di.DealPinComponent

class DealPinBinder(
    private val activity: AppCompatActivity,
    private val binding: PinEntryBinding,
    val component: DealPinComponent
) : LifecycleBinder {

    private val viewModel: DealPinViewModel
    private val animator: DealPinAnimator
    private val navigator: DealPinNavigator
    private val permissionHelper: PermissionManager

    /**
     * The factory only runs when the activity has no retained DealPinViewModel, so after a
     * configuration change the existing instance is reused and component.presenter is not read.
     */
    init {
        viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                component.presenter as T

        }).get(DealPinViewModel::class.java)

        animator = DealPinAnimator(binding)
        navigator = DealPinNavigator(activity)
        permissionHelper = PermissionManager(activity)

        // Set after the view model is resolved, so the layout binds to the retained instance.
        binding.viewModel = viewModel
    }

    /**
     * Every observer is tied to the owner's lifecycle, so callbacks stop when the owner is
     * destroyed.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.successEvent.observe(owner) { onRetry() }
        viewModel.errorEvent.observe(owner, { animator.playAnimation() })
        // Transactions with no id are ignored; otherwise the activated-deal screen opens.
        viewModel.transactionLiveData.observe(owner) { transaction ->
            transaction.id?.toLong()?.let { transactionId ->
                navigator.openActivatedDeal(transactionId)
            }
        }

        viewModel.transactionIdEvent.observe(owner) { transactionId ->
            requestCameraForTransaction(transactionId)
        }
        viewModel.retryEvent.observe(owner) { navigator.finish() }
        viewModel.cancelEvent.observe(owner) { navigator.openAppSettings() }

        // The camera check runs when the owner resumes, so returning from the settings screen
        // refreshes the enabled state.
        owner.lifecycle.runOnResume {
            requestCameraPermission()
        }
    }

    private fun onRetry() {

    }

    /**
     * The scanner opens only when camera permission is granted; otherwise nothing happens.
     */
    @SuppressLint("CheckResult")
    private fun requestCameraForTransaction(transactionId: Long) {
        permissionHelper
            .isAllGranted(Manifest.permission.CAMERA)
            .onResult { granted ->
                if (granted) navigator.openQrScanner(transactionId)
            }
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        permissionHelper
            .shouldShowRationale(Manifest.permission.CAMERA)
            .onResult { granted ->
                viewModel.setEnabled(granted)
            }
    }

}
