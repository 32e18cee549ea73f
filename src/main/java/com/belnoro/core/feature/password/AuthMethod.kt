/*
 * Pairs each sign-in method with its provider identifier string.
 */
package com.belnoro.core.feature.password

enum class AuthMethod(val providerId: String) {
    EMAIL("password"),
    FACEBOOK("facebook.com")
}
