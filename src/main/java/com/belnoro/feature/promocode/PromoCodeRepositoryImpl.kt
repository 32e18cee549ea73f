/*
 * Implements the repository with MutableLiveData holders and the reservation API.
 * validatePromoCode sends a request and returns the same promoCodeLiveData that getPromoCode
 * exposes. Observers therefore see the mapped item on success and null on failure, with the error
 * text placed in errorLiveData.
 */
package com.belnoro.feature.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.model.api.Language
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ResponseType
import com.belnoro.feature.BelnoroApplication
import com.belnoro.reservationdata.model.request.PromoCodeRequest
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import timber.log.Timber

class PromoCodeRepositoryImpl(private val reservationApi: ReservationAPI) : PromoCodeRepository {

    private val appConfig = BelnoroApplication.applicationComponent.appConfig
    private val promoCodeLiveData = MutableLiveData<PromoCodeItem>()
    private val errorLiveData = MutableLiveData<String>()
    private val validationLiveData = MutableLiveData<ResponseType>()

    override fun setPromoCode(promoCodeItem: PromoCodeItem?) {
        promoCodeLiveData.value = promoCodeItem
    }

    override fun getPromoCode(): LiveData<PromoCodeItem> = promoCodeLiveData

    override fun validatePromoCode(code: String,
                                   restaurantId: Long,
                                   guestCount: Int,
                                   bookedFor: String,
                                   activityType: String,
                                   discount: Int?,
                                   editingBookingId: Long?): LiveData<PromoCodeItem> {

        // The language is read once per call; if none is set yet, the request falls back to "en".
        val language = appConfig.languageLiveData.value as Language?

        val request = PromoCodeRequest(
                code,
                restaurantId,
                guestCount,
                bookedFor,
                discount,
                editingBookingId,
                language?.code ?: "en",
            activityType)

        // The first lambda maps a non-null body with toPromoCodeItem and passes null through, and
        // the second stores whatever that produced, so an empty body also clears the item. On
        // failure, the error text comes from the throwable's cause, not the throwable itself. It
        // falls back to an empty string, so observers still get a value.
        reservationApi.validatePromoCode(code, request).enqueueWithProcessing(
                { it?.let { toPromoCodeItem(it) } }, { setPromoCode(it) },
                fail = {
                validationLiveData.value = it.responseType
                promoCodeLiveData.value = null
                it.throwable?.let {
                    Timber.e(it, "Failed to validate promo code")
                }
                errorLiveData.value = it.throwable?.cause?.message ?: ""
            }
        )

        return promoCodeLiveData
    }

    override fun getErrorMessage(): LiveData<String> = errorLiveData

    override fun setErrorMessage(message: String?) {
        errorLiveData.value = message
    }
}
