package com.belnoro.coreui.permission

interface PermissionHelper {

    fun request(
        vararg permissions: String
    ): PermissionRequest<Result>

    fun shouldShowRationale(
        permission: String
    ): PermissionRequest<Boolean>

    /**
     * Emits true when at least one permission was accepted and none was rejected.
     */
    fun isAllGranted(vararg permissions: String): PermissionRequest<Boolean> =
        request(*permissions)
            .transform { result -> result.accepted.isNotEmpty() && result.rejected.isEmpty() }

    /**
     * Nothing is requested or checked until onResult is called.
     */
    interface PermissionRequest<out T> {

        fun onResult(block: (T) -> Unit)
    }

    /**
     * A permission is expected in at most one of the two lists.
     */
    data class Result(
        val rejected: List<String>,
        val accepted: List<String>
    )
}
