/*
 * Declares what the deal dependency graph exposes: a repository, an analytics tracker, and a view
 * model for each deal screen section. A Builder takes a DealComponentModule and produces the
 * component.
 */
package com.belnoro.market.feature.deal.injection

import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.DealPreferenceViewModel
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker
import com.belnoro.market.feature.deal.buynow.DealViewModel
import com.belnoro.market.feature.deal.detail.DealFooterViewModel
import com.belnoro.market.feature.deal.detail2.DealSummaryViewModel
import com.belnoro.market.feature.deal.detail3.DealCouponViewModel
import com.belnoro.market.feature.deal.fineprint.DealDetailViewModel
import com.belnoro.market.feature.deal.detail4.DealDetailHeaderViewModel
import com.belnoro.market.feature.deal.map.DealMapViewModel

interface DealComponent {

    val repository: DealDetailView

    val authViewModel: DealViewModel

    val analytics: DealAnalyticsTracker

    /**
     * Read by DealSummaryBinder's preference factory to reset the exclude-date trigger on close.
     */
    val preferenceViewModel: DealPreferenceViewModel

    /**
     * The fine-print view model that FinePrintBinder's factory hands out.
     */
    val detailViewModel: DealDetailViewModel

    val reviewViewModel: DealDetailHeaderViewModel

    /**
     * The summary view model that DealSummaryBinder's factory hands out.
     */
    val summaryViewModel: DealSummaryViewModel

    val couponViewModel: DealCouponViewModel

    val mapViewModel: DealMapViewModel

    val footerViewModel: DealFooterViewModel

    /**
     * setModule returns the Builder so it can be chained before build.
     */
    interface Builder {

        fun build(): DealComponent

        fun setModule(module: DealComponentModule): Builder
    }
}
