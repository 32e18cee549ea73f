/*
 * Declares loading of one transaction's deal, with results and failures published through the
 * ErrorRepository streams.
 */
package com.belnoro.market.feature.activateddeal

import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.feature.activateddeal.model.ActivatedDealItem

interface ActivatedDealRepository : ErrorRepository<ActivatedDealItem> {
    fun getTransaction(transactionId: Long)
}
