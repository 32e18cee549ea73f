package com.belnoro.core.network2

/**
 * SecurityServiceImpl invokes both callbacks on the main thread.
 */
interface SecurityService {

    /**
     * Verifies that the user is real.
     *
     * @param onSuccess callback with recaptcha token, or null when verification is disabled
     * @param onFail    callback with failure
     */
    fun verifyRealUser(
        onSuccess: (token: String?) -> Unit,
        onFail: () -> Unit
    )
}
