/*
 * Implements PermissionHelper for a FragmentActivity through the runtimepermission library's
 * askPermission extension. request only stores the activity and the permission names in an
 * ActivityPermissionRequest. The prompt appears when onResult is called, and both the granted and
 * the declined callbacks turn the library's PermissionResult into a Result for the caller's block.
 */
package com.belnoro.coreui.permission

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.askPermission
import androidx.fragment.app.FragmentActivity
import com.belnoro.coreui.permission.PermissionHelper.PermissionRequest
import com.belnoro.coreui.permission.PermissionHelper.Result

internal class ActivityPermissions(

    private val activity: FragmentActivity

) : PermissionHelper {

    override fun request(vararg permissions: String) = ActivityPermissionRequest(
        activity,
        permissions
    )

    override fun shouldShowRationale(permission: String) = createRationaleCheck(activity, permission)

    internal class ActivityPermissionRequest(

        private val activity: FragmentActivity,

        private val permissions: Array<out String>

    ) : PermissionRequest<Result> {

        // The granted callback and onDeclined both call the same block, so callers tell the
        // outcomes apart by the Result lists, not by which callback ran.
        override fun onResult(block: (Result) -> Unit) {
            activity.askPermission(
                *permissions
            ) { block(buildResult(it)) }.onDeclined { block(buildResult(it)) }
        }

        companion object {

            /**
             * accepted becomes the accepted list and denied the rejected one; swapping them would invert
             * isAllGranted.
             */
            private fun buildResult(result: PermissionResult): Result {
                val accepted = result.accepted
                val rejected = result.denied
                return Result(
                    accepted = accepted,
                    rejected = rejected
                )
            }
        }
    }
}
