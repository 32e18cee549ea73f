/*
 * Lists user transaction states, each paired with a lowercase string key.
 */
package com.belnoro.core.model.api

enum class UserTransaction(val key: String) {
    UPCOMING("upcoming"),
    REDEEMED("redeemed"),
    EXPIRE("expire")
}
