package com.belnoro.market.feature.dealactivation.upcoming

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.R
import com.belnoro.market.binding.UpcomingBaseBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.dealactivation.upcoming.di.DealUpcomingComponent
import com.belnoro.market.feature.dealactivation.upcoming.di.DealUpcomingModule
import com.belnoro.market.dealcalendar.dialog.di.DealCalendarComponent

class DealUpcomingActivity : BaseActivity(), ScreenNameProvider {

    private lateinit var component: DealUpcomingComponent
    private val calendarProvider = DefaultCalendarComponentProvider()

    private fun initComponent(transactionId: Long) {
        component = MarketComponentLocator.component
            .upcomingDealsBuilder
            .setModule(DealUpcomingModule(transactionId))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<UpcomingBaseBinding>(this, R.layout.activity_deal_activation_upcoming)

        // This key must match the one start() writes. If the extra is missing, the transaction id
        // is 0.
        initComponent(intent.getLongExtra("com.belnoro.market.feature.dealactivation.EXTRA_TRANSACTION_ID", 0L))

        // This must come after initComponent because component is lateinit and the binder reads it
        // at once.
        DealUpcomingBinder(this, binding, component, calendarProvider).bindTo(this)

        ScreenBinder(
            this,
            binding.toolbar,
            component.getRepository(),
            ScreenBinder.ScreenState(skeletonLayout = R.layout.upcoming_skeleton_layout),
            binding.contentContainer
        ).bindTo(this)

        // Enabled from the start, so this catches the first back press.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // It disables itself before dispatching again. Otherwise the dispatcher would hand
                // the press back to this same callback.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.deal_details_calendar_menu, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String get() = "deal-upcoming"

    class DefaultCalendarComponentProvider : CalendarComponentProvider {
        override fun createComponent(dealId: Long, mode: Int): DealCalendarComponent {
            return MarketComponentLocator.component
                .dealCalendarBuilder
                .setDealId(dealId)
                .setMinAmount(mode)
                .build()
        }

    }

    companion object {
        /**
         * Puts the transaction id under the extra key that onCreate reads.
         */
        fun start(activity: Activity, transactionId: Long) {
            Intent(activity, DealUpcomingActivity::class.java).let {
                it.putExtra("com.belnoro.market.feature.dealactivation.EXTRA_TRANSACTION_ID", transactionId)
                activity.startActivity(it)
            }
        }
    }
}
