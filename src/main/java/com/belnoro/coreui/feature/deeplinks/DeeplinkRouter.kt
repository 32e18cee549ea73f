/*
 * Screen exits: open the return URI, or finish.
 */
package com.belnoro.coreui.feature.deeplinks

interface DeeplinkRouter {
    fun openReturnUri(returnUri: String)
    fun finish()
}
