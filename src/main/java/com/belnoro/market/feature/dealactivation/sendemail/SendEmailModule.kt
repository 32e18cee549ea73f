/*
 * Supplies the send-email screen's objects from the hosting activity. inflateBinding sets the
 * activity's content view and returns the binding. provideRepository builds the interactor from
 * the activity's intent, and both the screen binder and the view model receive that repository.
 */
package com.belnoro.market.feature.dealactivation.sendemail

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.R
import com.belnoro.market.binding.SendEmailBinding
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailInteractor.SendEmailItem
import com.belnoro.market.service.deals.DealsAPI

abstract class SendEmailModule {

    companion object {

        @JvmStatic
        fun inflateBinding(activity: FragmentActivity): SendEmailBinding =
            DataBindingUtil.setContentView(activity, R.layout.activity_deal_send_email)

        @JvmStatic
        fun provideScreenState(
            activity: FragmentActivity,
            binding: SendEmailBinding,
            repository: SendEmailContract
        ): ScreenBinder<SendEmailItem> = ScreenBinder(activity, binding.toolbarBinding, repository)

        @JvmStatic
        fun provideViewModel(
            activity: FragmentActivity,
            resource: ResourceProvider,
            repository: SendEmailContract
        ): SendEmailViewModel {
            // The factory ignores modelClass and always builds a SendEmailViewModel from the given
            // resource provider and repository, so the unchecked cast is sound only when
            // SendEmailViewModel is requested.
            val factory = object : ViewModelProvider.NewInstanceFactory() {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SendEmailViewModel(resource, repository) as T
            }

            // ViewModelProvider returns the SendEmailViewModel already kept for this activity, for
            // example after a rotation, and calls the factory only when none exists yet.
            return ViewModelProvider(activity, factory).get(SendEmailViewModel::class.java)
        }

        @JvmStatic
        fun provideRepository(
            activity: FragmentActivity,
            api: DealsAPI,
            profileRepository: ProfileRepository
        ): SendEmailContract {
            // If the intent has no such extra, the transaction id is 0.
            val transactionId = activity.intent
                .getLongExtra(SendEmailActivity.EXTRA_TRANSACTION_ID, 0)

            return SendEmailInteractor(transactionId, profileRepository, api)
        }

    }
}
