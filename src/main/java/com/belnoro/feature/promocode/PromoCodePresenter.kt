/*
 * Wires the promo code screen together. A nested factory builds the view model from the hosting
 * activity's intent extras, with a repository over the reservation API and a tracker over the
 * tracking data. Construction obtains that view model through ViewModelProvider, creates the
 * toolbar view binder and the result sender, and sets the view model on the binding. bindTo then
 * observes three view model streams: result items go back to the view model, result events go to
 * the sender, and result signals go to clearState.
 */
package com.belnoro.feature.promocode

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.PromoCodeBinding2
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.BelnoroApplication
import com.belnoro.reservationdata.model.request.PromoCodeRequest

class PromoCodePresenter(activity: AppCompatActivity,
                         binding: PromoCodeBinding2) : LifecycleBinder {

    class PromoCodeViewModelFactory(private val activity: AppCompatActivity) :
        ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The as cast and the two !! below throw when an extra is missing, so the request,
            // activity type and tracking data are required. The error message may be absent.
            val request = activity.intent.getSerializableExtra(PromoCodeActivity.EXTRA_PROMO_CODE_REQ) as PromoCodeRequest
            val errorMessage = activity.intent.getStringExtra(PromoCodeActivity.EXTRA_PROMO_CODE_ERROR)
            val cashVoucher = activity.intent.getBooleanExtra(PromoCodeActivity.EXTRA_PROMO_CODE_CASH_VOUCHER, false)
            val activityType = activity.intent.getStringExtra(PromoCodeActivity.EXTRA_ACTIVITY_TYPE)!!
            val repository = PromoCodeRepositoryImpl(
                BelnoroApplication.applicationComponent.reservationApi()
            )
            val trackingData =
                activity.intent.getParcelableExtra<PromoCodeTrackerData>(PromoCodeActivity.EXTRA_TRACKING_DATA)!!
            val tracker = PromoCodeTracker(
                BelnoroApplication.applicationComponent.firebaseAnalyticsTracking,
                trackingData
            )
            // Unchecked cast to T: this factory only ever builds PromoCodeViewModel, whatever
            // modelClass asks for.
            return PromoCodeViewModel(
                request.code,
                errorMessage,
                request.restaurantId,
                request.guestCount,
                request.bookedFor,
                request.discount,
                request.editingBookingId,
                activityType,
                tracker,
                cashVoucher,
                repository
            ) as T
        }
    }

    private val viewModel: PromoCodeViewModel = ViewModelProvider(
            activity,
            PromoCodeViewModelFactory(activity)
    ).get(PromoCodeViewModel::class.java)

    private val view: PromoCodeView = PromoCodeToolbarBinder(
            activity,
            binding
    )

    private val tracker: PromoCodeResultListener = PromoCodeResultSender(
            activity
    )

    init {
        binding.setViewModel(viewModel)
    }


    override fun bindTo(owner: LifecycleOwner) {
        viewModel.resultItem.observe(owner, Observer { viewModel.handleResult(it) })
        // Despite its name, this field is the PromoCodeResultSender, and each result event is
        // passed to its deliver.
        viewModel.resultEvent.observe(owner, Observer { tracker.deliver(it) })
        viewModel.resultSignal.observe(owner, Observer { clearState() })
    }

    private fun clearState() {

    }


}
