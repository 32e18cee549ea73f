/*
 * Supplies the activated-deal screen's dependencies to Dagger, all derived from the bound
 * activity. The transaction id is read from the launching intent and passed to both the redemption
 * tracker and the view model factory. The repository and tracker are then handed to a
 * ViewModelProvider scoped to the activity. The binding provider sets the layout as the activity's
 * content view, so asking for the binding has that side effect.
 */
package com.belnoro.market.feature.activateddeal.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.R
import com.belnoro.market.binding.ActivatedDealBinding
import com.belnoro.market.feature.activateddeal.ActivatedDealRepository
import com.belnoro.market.feature.activateddeal.ActivatedDealRepositoryImpl
import com.belnoro.market.feature.activateddeal.ActivatedDealViewModel
import com.belnoro.market.feature.activateddeal.tracking.AnalyticsRedemptionTracker
import com.belnoro.market.feature.activateddeal.tracking.RedemptionTracker
import com.belnoro.market.service.deals.DealsAPI
import dagger.Module
import dagger.Provides

@Module
abstract class ActivatedDealModule {
    companion object {

        @Provides
        @JvmStatic
        fun createRepository(api: DealsAPI, service: UserRepository, context: Context): ActivatedDealRepository =
            ActivatedDealRepositoryImpl(api, service, context)

        @Provides
        @JvmStatic
        fun createTracker(
            ga: AnalyticsTracker2,
            transactionId: Long,
            cleverTap: AnalyticsUserProfile
        ): RedemptionTracker =
            AnalyticsRedemptionTracker(ga, transactionId, cleverTap)

        @Provides
        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            repository: ActivatedDealRepository,
            tracker: RedemptionTracker,
            transactionId: Long
        ): ActivatedDealViewModel {
            val factory = ActivatedDealViewModelFactory(repository, tracker, transactionId)

            // ViewModelProvider returns the instance already held in this activity's store, for
            // example after a configuration change, so the factory only runs when none exists yet.
            return ViewModelProvider(activity, factory).get(ActivatedDealViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun createBinding(activity: AppCompatActivity): ActivatedDealBinding =
            DataBindingUtil.setContentView(activity, R.layout.activity_activated_deal)

        @Provides
        @JvmStatic
        fun getTransactionId(activity: AppCompatActivity): Long {
            // Falls back to -1 when the intent has no id, so the tracker and view model receive -1
            // instead of a failure.
            return activity.intent.getLongExtra("com.belnoro.feature.emarket.dealactivated.EXTRA_TRANSACTION_ID", -1L)
        }

        private class ActivatedDealViewModelFactory(
            private val repository: ActivatedDealRepository,
            private val tracker: RedemptionTracker,
            private val transactionId: Long
        ) : ViewModelProvider.NewInstanceFactory() {

            /**
             * Ignores modelClass and always builds ActivatedDealViewModel; the unchecked cast
             * holds only because createViewModel requests exactly that class.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ActivatedDealViewModel(repository, tracker, transactionId) as T
            }
        }
    }
}
