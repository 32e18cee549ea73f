/*
 * Navigation targets the activated-deal screen can leave for: home or contact us.
 */
package com.belnoro.market.feature.activateddeal

interface ActivatedDealRouter {
    fun openHome()

    fun openContactUs(issueID: String, issueName: String)
}
