/*
 * Does the same as the activity-based helper, but for a Fragment. Requests go through the
 * fragment's askPermission extension, and the library result is mapped to Result on both the
 * granted and the declined path. Nothing is asked until onResult runs on the returned request.
 */
package com.belnoro.coreui.permission

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.askPermission
import androidx.fragment.app.Fragment
import com.belnoro.coreui.permission.PermissionHelper.PermissionRequest
import com.belnoro.coreui.permission.PermissionHelper.Result

internal class FragmentPermissions(

    private val fragment: Fragment

) : PermissionHelper {

    override fun request(vararg permissions: String) = FragmentPermissionRequest(
        fragment,
        permissions
    )

    /**
     * requireActivity runs here, not in onResult, so this throws if the fragment is not attached
     * to an activity when shouldShowRationale is called.
     */
    override fun shouldShowRationale(permission: String) = createRationaleCheck(
        fragment.requireActivity(),
        permission
    )

    internal class FragmentPermissionRequest(

        private val fragment: Fragment,

        private val permissions: Array<out String>

    ) : PermissionRequest<Result> {

        override fun onResult(block: (Result) -> Unit) {
            fragment.askPermission(
                *permissions
            ) { block(buildResult(it)) }.onDeclined { block(buildResult(it)) }
        }

        companion object {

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
