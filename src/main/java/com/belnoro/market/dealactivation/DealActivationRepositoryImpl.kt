package com.belnoro.market.dealactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.network2.enqueueWithErrorCallback
import com.belnoro.core.network2.enqueueWithTransform
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.model.api.DealRedeemStatus
import com.belnoro.market.model.request.UpdateTransactionRequest
import com.belnoro.market.service.deals.DealsAPI
import com.belnoro.market.notification.LocalNotificationScheduler
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import retrofit2.Call

class DealActivationRepositoryImpl(
    private val dealId: Long,
    private val api: DealsAPI,
    private val userService: UserRepository,
    private val localNotificationService: LocalNotificationScheduler,
    val resource: ResourceProvider
) : DealActivationView {

    override val dateChanged = MutableLiveData<Boolean>()
    override val redeemStatus: MutableLiveData<DealRedeemStatus> = MutableLiveData()

    override val loading = MutableLiveData<Boolean>()

    override val data: LiveData<DealActivationItem> get() = activation
    override val error: LiveData<ErrorResponse> get() = this._error

    private val userId = userService.pendingCount
    private var request = UpdateTransactionRequest()
    private val activation = MutableLiveData<DealActivationItem>()
    private val _error = MutableLiveData<ErrorResponse>()
    private var redeemCall: Call<DealRedeemStatus>? = null

    private fun buildUpdateRequest(item: DealActivationItem): UpdateTransactionRequest {
        return UpdateTransactionRequest(
            item.quantity,
            item.redeemOn,
            item.dealId,
            item.lon,
            item.totalPriceCents,
            userId,
            "android",
            item.lat
        )
    }

    private fun postDealResult(item: DealActivationItem?, afterEdit: Boolean) {
        // A null body also clears the item, since the transform maps it to null.
        activation.value = item
        this.loading.value = false
        // Only a date edit signals the change and reschedules the local notification for the new
        // date.
        if (afterEdit) {
            dateChanged.value = true
            item?.apply {
                localNotificationService.scheduleFromDealItem(
                    item,
                    NotificationType.DEAL_CHANGE_DATE
                )
            }
        }

        // Later date updates send this request with only redeemOn replaced, so it is rebuilt from
        // the last loaded item; before any load it holds default values.
        item?.let { request = buildUpdateRequest(it) }
    }

    private fun postError(it: ErrorResponse?, redeemedAt: Boolean) {
        // Cancelled or closed requests are not reported
        if (it?.throwable?.isCancelledOrClosed() == true) {
            return
        }
        // A failed date update reports dateChanged false rather than an error.
        if (redeemedAt) {
            this.dateChanged.value = false
            this.loading.value = false
        } else {
            if (it?.throwable?.isCancelledOrClosed() == true) {
                this.activation.value = null
            } else {
                this._error.value = it
                this.loading.value = false
            }
        }
    }

    override fun updateDealActivation(newDate: DateTime) {
        this.loading.value = true
        val d = DateTime(newDate)
        val x = d.formatLongDate()
        // Only the redemption date changes here; every other field comes from the last successful
        // load.
        request.redeemOn = x
        api.updateTransactionDetails(userId, dealId, request).enqueueWithTransform(
            transform = { it?.let { dto -> dto.toDealActivationItem(resource) } },
            onSuccess = { postDealResult(it, true) },
            onFail = { postError(it, true) }
        )
    }

    override fun fetchDealActivation() {
        // Without a positive userId nothing is requested and loading is never set.
        if (userId > 0) {
            this.loading.value = true
            api.getTransactionDetails(userId, dealId).enqueueWithTransform(
                transform = { it?.let { dto -> dto.toDealActivationItem(resource) } },
                onSuccess = { postDealResult(it, false) },
                onFail = { postError(it, false) }
            )
        }
    }

    override fun dismiss() {
        if (userId > 0) {
            this.loading.value = true
            // Dropping the previous redeem call keeps its late result from overwriting the newer
            // one; its cancellation failure is ignored by postError.
            redeemCall?.cancel()
            api.getRedeemStatus(
                userId,
                dealId
            ).also { redeemCall = it }?.enqueueWithErrorCallback(
                onSuccess = {
                    redeemStatus.value = it
                    this.loading.value = false
                },
                onFail = { postError(it, false) })
        }
    }

    override fun retry(scope: CoroutineScope?) = fetchDealActivation()

    override fun start(scope: CoroutineScope) {
        fetchDealActivation()
    }

    /**
     * Observers receive null until the first fetch completes.
     */
    init {
        activation.value = null
    }
}
