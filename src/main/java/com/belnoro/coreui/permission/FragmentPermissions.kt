package com.belnoro.coreui.permission

import androidx.fragment.app.Fragment
import com.belnoro.coreui.permission.PermissionHelper.PermissionRequest
import com.belnoro.coreui.permission.PermissionHelper.Result

internal class FragmentPermissions(

    private val fragment: Fragment

) : PermissionHelper {

    /**
     * Only captures the arguments; each subscribe call starts a separate request.
     */
    override fun request(vararg permissions: String) = FragmentPermissionRequest(
        fragment,
        permissions
    )

    /**
     * The rationale is asked of the host activity; requireActivity throws if the fragment is not
     * attached.
     */
    override fun shouldShowRationale(permission: String) = createRationaleCheck(
        fragment.requireActivity(),
        permission
    )

    internal class FragmentPermissionRequest(

        private val fragment: Fragment,

        private val permissions: Array<out String>

    ) : PermissionRequest<Result> {

        override fun subscribe(block: (Result) -> Unit) {
            // Both callbacks map through buildResult, so the subscriber gets a Result either way.
            d.f.a.a.f.c_2.a(fragment,
                *permissions
            ) { block(buildResult(it)) }.a { block(buildResult(it)) }
        }

        companion object {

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
