/*
 * Turns two view clicks into one-shot events: each exposed listener emits Unit on feedClicks or
 * homeClicks for an observer to consume.
 */
package com.belnoro.coreui.feature.newsfeed.welcome

import android.view.View
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit

class NewsFeedWelcomeViewModel : ViewModel() {
    /**
     * The lambdas read feedClicks and homeClicks only when a click happens, after construction, so
     * those fields can be declared further down.
     */
    private val handleFeedClick = View.OnClickListener { feedClicks.emitUnit() }
    private val handleHomeClick = View.OnClickListener { homeClicks.emitUnit() }

    val homeClickListener: View.OnClickListener get() = handleHomeClick
    val feedClickListener: View.OnClickListener get() = handleFeedClick
    val feedClicks = SingleEventLiveData<Unit>()
    val homeClicks = SingleEventLiveData<Unit>()
}
