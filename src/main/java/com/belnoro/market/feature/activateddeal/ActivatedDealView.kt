/*
 * Operations the binder uses to drive the deal pager, its page fragments and the error dialog.
 */
package com.belnoro.market.feature.activateddeal

import androidx.fragment.app.Fragment

interface ActivatedDealView {

    val fragments: List<Fragment>

    fun showNextPage()

    fun showPreviousPage()

    fun showErrorDialog()

    fun showItems(redeemCodes: List<String>?, isQR: Boolean)

}
