/*
 * Dagger module that holds one transaction id and passes it into what it provides: the repository
 * gets it along with the deals API, and the tracker gets it along with the analytics tracker. The
 * view model is then built from those two. The providers carry no scope annotation, so Dagger
 * builds a fresh instance for each request.
 */
package com.belnoro.market.feature.dealcode.pin.di

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.market.feature.dealcode.pin.DealPinViewModel
import com.belnoro.market.feature.dealcode.pin.tracking.ActivationTracker
import com.belnoro.market.feature.dealcode.pin.tracking.ActivationTrackerImpl
import com.belnoro.market.dealcode.DealCodeRepository
import com.belnoro.market.dealcode.DealCodeRepositoryImpl
import com.belnoro.market.service.deals.DealsAPI
import dagger.Module
import dagger.Provides

@Module
class DealPinModule(private val transactionId: Long) {

    @Provides
    fun provideRepository(dealsAPI: DealsAPI): DealCodeRepository {
        return DealCodeRepositoryImpl(transactionId, dealsAPI)
    }

    @Provides
    fun provideTracker(ga: AnalyticsTracker2): ActivationTracker {
        return ActivationTrackerImpl(ga, transactionId)
    }

    @Provides
    fun providePresenter(dealCodeRepository: DealCodeRepository, tracker: ActivationTracker): DealPinViewModel {
        return DealPinViewModel(dealCodeRepository, tracker)
    }
}
