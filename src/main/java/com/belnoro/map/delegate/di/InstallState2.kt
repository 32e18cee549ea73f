/*
 * Lists the install outcomes: installed, failed, still loading, or awaiting user confirmation.
 */
package com.belnoro.map.delegate.di

enum class InstallState2 {
    INSTALLED,
    FAILURE,
    LOADING,
    REQUIRE_USER_CONFIRMATION
}
