package com.belnoro.market.feature.deal

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.market.feature.dealconfirmation.di.mapToUI
import com.belnoro.market.model.api.AmountItem
import com.belnoro.market.model.api.DealDTO
import com.belnoro.market.service.deals.DealsAPI
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import retrofit2.Call

/**
 * Backs the deal screen state. It loads the deal as soon as it is constructed and refetches it
 * when a different calendar day is chosen.
 */
internal class DealDetailRepositoryImpl(
    override val dealId: Long,
    private val api: DealsAPI,
    private val locationService: BelnoroLocationServices
) : DealDetailView {

    private var call: Call<DealDTO>? = null

    private val _data = MutableLiveData<DealDetailItem>()
    /**
     * A SingleEventLiveData, so each failure is handed out once and is not replayed to a new
     * observer.
     */
    private val _error = SingleEventLiveData<ErrorResponse>()

    override val data: LiveData<DealDetailItem>
        get() = _data

    override val error: LiveData<ErrorResponse>
        get() = _error

    override val date = SingleEventLiveData<DateTime>()
    override val location: LiveData<Location?> = locationService.getLocation()

    private val locationName: LiveData<String?> = locationService.getCountryCode()

    override val title: LiveData<String?>
        get() = locationName

    private val amount = MutableLiveData<AmountItem>()
    private val amountError = MutableLiveData<ErrorResponse>()

    override val message: MutableLiveData<ErrorResponse>
        get() = amountError

    override val price: MutableLiveData<AmountItem>
        get() = amount

    init {
        // At construction no date is set yet, and the location may not be known, so the first
        // request can go out with none of them.
        fetchDeal()
    }

    override fun reload() {
        // Date-bound deals price the chosen day. If no day is chosen yet, dateTime is null and
        // nothing is fetched. Every other deal type uses the current time.
        val dateTime = if (data.value?.dealType == DealValidity.VALID_BY_DATE) {
            date.value
        } else {
            DateTime.now()
        }
        dateTime?.let { selectedDate ->
            api.getRemainAmount(dealId, selectedDate.formatLongDate()).enqueueWithProcessing(
                preProcessing = { it.mapToUI() },
                success = {
                    if (it != null) setQuantity(it.remainAmount)
                    amount.value = it
                },
                fail = {
                    amountError.value = it
                }
            )
        }
    }

    override fun setAllDay(allDay: Boolean) {
        locationService.requestLocation(allDay)
    }

    override fun setQuantity(quantity: Int) {
        // Does nothing until the deal has loaded.
        val response = data.value ?: return
        _data.value = response.copy(remainAmount = quantity)
    }

    override fun setDate(date: DateTime) {
        val current = this.date.value
        // Only the calendar day is compared, so picking another time on the same day neither
        // updates the date nor triggers a request.
        if (current != null &&
            date.year == current.year &&
            date.monthOfYear == current.monthOfYear &&
            date.dayOfMonth == current.dayOfMonth
        ) return
        this.date.value = date
        // The first date only gets stored, with no request. Each later change of day reloads the
        // deal for that day.
        if (current != null) fetchDeal()
    }

    fun fetchDeal() {
        val formattedDate = date.value?.let {
            it.formatLongDate()
        }
        // A null date, latitude or longitude is passed through as null, so the request carries no
        // value for it.
        call = api.getDealDetails(
            dealId = dealId,
            dealDate = formattedDate,
            lat = location.value?.latitude,
            lon = location.value?.longitude
        )
        call?.let { dealCall ->
            dealCall.enqueueWithProcessing(
                preProcessing = {
                    it.toDealDetailItem(location.value)
                },
                success = {
                    _data.value = it
                },
                fail = {
                    _error.value = it
                }
            )
        }
    }

    override fun retry(scope: CoroutineScope?) {
        fetchDeal()
    }
}
