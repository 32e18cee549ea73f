package com.belnoro.coreui.permission

import androidx.fragment.app.FragmentActivity
import com.belnoro.coreui.permission.PermissionHelper.PermissionRequest
import com.belnoro.coreui.permission.PermissionHelper.Result

internal class ActivityPermissions(

    private val activity: FragmentActivity

) : PermissionHelper {

    /**
     * Only captures the arguments; each subscribe call starts a separate request.
     */
    override fun request(vararg permissions: String) = ActivityPermissionRequest(
        activity,
        permissions
    )

    override fun shouldShowRationale(permission: String) = createRationaleCheck(activity, permission)

    internal class ActivityPermissionRequest(

        private val activity: FragmentActivity,

        private val permissions: Array<out String>

    ) : PermissionRequest<Result> {

        override fun subscribe(block: (Result) -> Unit) {
            // Both callbacks map through buildResult, so the subscriber gets a Result whichever
            // one fires and cannot tell them apart.
            d.f.a.a.f.c_2.b(activity,
                *permissions
            ) { block(buildResult(it)) }.a { block(buildResult(it)) }
        }

        companion object {

            /**
             * a() becomes the accepted list and b() the rejected one; swapping them would invert
             * isAllGranted.
             */
            private fun buildResult(result: d.f.a.a.c_2): Result {
                val accepted = result.a()
                val rejected = result.b()
                return Result(
                    accepted = accepted,
                    rejected = rejected
                )
            }
        }
    }
}
