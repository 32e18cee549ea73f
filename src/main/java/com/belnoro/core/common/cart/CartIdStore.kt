/*
 * Holds one process-wide cart id, null until some code assigns it.
 */
package com.belnoro.core.common.cart

object CartIdStore {
    var cartId: Long? = null
}
