/*
 * Supplies the deal QR screen's dependencies, all keyed by the single deal id passed at
 * construction. The repository and the tracker are created first, then handed to providePresenter,
 * which wires both into the view model.
 */
package com.belnoro.market.feature.dealcode.qr.di

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.market.dealcode.DealCodeRepository
import com.belnoro.market.dealcode.DealCodeRepositoryImpl
import com.belnoro.market.feature.dealcode.qr.DealQRViewModel
import com.belnoro.market.feature.dealcode.qr.tracking.DealCodeTracker
import com.belnoro.market.feature.dealcode.qr.tracking.DealCodeTrackerImpl
import com.belnoro.market.service.deals.DealsAPI

class DealCodeQrModule(
    private val dealId: Long,
) {

    fun provideDealCodeRepository(dealsAPI: DealsAPI): DealCodeRepository {
        // The deal id is passed on as the repository's transaction id.
        return DealCodeRepositoryImpl(transactionId = dealId, api = dealsAPI)
    }

    fun provideTracker(ga: AnalyticsTracker2): DealCodeTracker {
        return DealCodeTrackerImpl(ga, dealId)
    }

    fun providePresenter(
        dealCodeRepository: DealCodeRepository,
        tracker: DealCodeTracker,
    ): DealQRViewModel {
        return DealQRViewModel(
            repository = dealCodeRepository,
            tracker = tracker
        )
    }
}
