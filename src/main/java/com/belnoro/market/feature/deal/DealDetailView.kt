/*
 * Defines a contract exposing a deal's price, title, message, location and date as LiveData, plus
 * methods to change quantity, date and all-day state, or reload.
 */
package com.belnoro.market.feature.deal

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.model.api.AmountItem
import org.joda.time.DateTime

interface DealDetailView : ErrorRepository<DealDetailItem> {
    val price: LiveData<AmountItem>
    val dealId: Long

    val title: LiveData<String?>
    val message: LiveData<ErrorResponse>
    val location: LiveData<Location?>
    /**
     * Only date is MutableLiveData, so any holder of this interface can write it directly as well
     * as through setDate.
     */
    val date: MutableLiveData<DateTime>

    fun setQuantity(qty: Int)

    fun setDate(date: DateTime)
    fun setAllDay(isAllDay: Boolean)
    fun reload()
}
