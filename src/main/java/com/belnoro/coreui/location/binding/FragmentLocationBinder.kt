/*
 * Connects a fragment to a LocationViewModel. Events are routed to dialogs and permission
 * requests. A selection from the model triggers a coarse and fine location permission request
 * through the fragment. The grant result is sent to the location service and published with the
 * selection in resultPairs. Dialogs appear for a disabled location service or a refused
 * permission.
 */
package com.belnoro.coreui.location.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.permission.PermissionManager

class FragmentLocationBinder<T>(
    private val fragment: Fragment,
    private val view: View? = null
) : LifecycleBinder {

    /**
     * The model is scoped to the fragment rather than its activity, so it is not shared with an
     * ActivityLocationBinder on the host.
     */
    val viewModel = ViewModelProvider(fragment).get(LocationViewModel::class.java) as LocationViewModel<T>
    /**
     * requireActivity throws unless the fragment is attached when this binder is constructed.
     */
    private val dialogs = LocationDialogController(fragment.requireActivity())

    /**
     * Observers are added on every call, so this should be called once per owner.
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
        // Every selection event leads to exactly one permission request that carries that
        // selection.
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
     * Permissions are requested through the fragment. The grant is given to the service first and
     * then paired with the selection for resultPairs observers.
     */
    private fun requestPermissions(permissions: Array<String>, selection: T) {
        val permissionHelper = PermissionManager(fragment)
        permissionHelper.isAllGranted(*permissions).onResult {
            viewModel.setEnabled(it)
            viewModel.resultPairs.value = Pair(it, selection)
        }
    }
}
