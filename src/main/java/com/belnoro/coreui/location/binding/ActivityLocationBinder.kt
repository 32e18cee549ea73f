/*
 * Connects an activity to a LocationViewModel. bindTo routes the model's events to dialogs and
 * permission requests. A submitted selection arrives through selection and triggers a location
 * permission request. The grant result goes to the location service and is published together with
 * the selection in resultPairs. A false result becomes retryEvent and opens the permission dialog.
 * A disabled location service raises errorEvent and opens the location dialog.
 */
package com.belnoro.coreui.location.binding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.permission.PermissionManager

class ActivityLocationBinder<T>(
    private val activity: AppCompatActivity,
    private val view: View? = null
) : LifecycleBinder {

    /**
     * The model is scoped to the activity, so every binder created on this activity gets the same
     * instance. The cast to T is unchecked.
     */
    val viewModel = ViewModelProvider(activity).get(LocationViewModel::class.java) as LocationViewModel<T>
    private val dialogs = LocationDialogController(activity)

    /**
     * Each call adds fresh observers, so binding twice makes every event react twice.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.loading.observe(owner) {
            onStateChanged(it)
        }
        viewModel.refreshEvent.observe(owner) {
            onRetry(it)
        }
        viewModel.errorEvent.observe(owner) {
            onLocationDialogRequested(it)
        }
        viewModel.retryEvent.observe(owner) {
            onPermissionDialogRequested(it)
        }
        val permissions = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // Each selection starts its own permission request and is carried unchanged into
        // resultPairs.
        viewModel.selection.observe(owner) {
            requestPermissions(permissions, it)
        }
    }

    private fun dismissDialogs() {

    }


    private fun onStateChanged(loading: Boolean?) {
        dismissDialogs()
    }

    private fun onRetry(unit: Unit) {
        dismissDialogs()
    }

    private fun onLocationDialogRequested(unit: Unit) {
        dialogs.showLocationDialog()
    }

    private fun onPermissionDialogRequested(unit: Unit) {
        dialogs.showPermissionDialog()
    }


    /**
     * A new PermissionManager is built for each request. setEnabled runs before resultPairs is
     * set, so the service gets the grant before refreshEvent observers react.
     */
    private fun requestPermissions(permissions: Array<String>, selection: T) {
        val permissionHelper = PermissionManager(activity)
        permissionHelper.isAllGranted(*permissions).onResult {
            viewModel.setEnabled(it)
            viewModel.resultPairs.value = Pair(it, selection)
        }
    }
}
