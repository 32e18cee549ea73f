/*
 * Shared helpers for the permission classes: a synchronous granted check on Context, a wrapper
 * that maps a PermissionRequest's result before it reaches the callback, and the rationale check
 * both helpers use.
 */
package com.belnoro.coreui.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity

/**
 * Below API 23 permissions are granted at install time, so this returns true without checking.
 */
fun Context.isPermissionGranted(permission: String) =
    when (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
        true -> true
        else -> false
    }

fun <I, O> PermissionHelper.PermissionRequest<I>.transform(transform: (I) -> O): PermissionHelper.PermissionRequest<O> {
    return object : PermissionHelper.PermissionRequest<O> {
        override fun onResult(block: (O) -> Unit) {
            // The mapping runs inside the inner callback, so it stays lazy and runs each time the
            // wrapped request delivers a result.
            this@transform.onResult { block(transform(it)) }
        }
    }
}

// Before Android M a rationale is always reported as needed.
internal fun createRationaleCheck(activity: FragmentActivity, permission: String): PermissionHelper.PermissionRequest<Boolean> {
    return object : PermissionHelper.PermissionRequest<Boolean> {
        override fun onResult(block: (Boolean) -> Unit) {
            val result = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else {
                activity.shouldShowRequestPermissionRationale(permission)
            }

            block(result)
        }
    }
}
