/*
 * Shows a pending order after checkout and can lead the user back to home. On creation it binds
 * the injected screen. When the payment result in the launching intent is "Authorised", it records
 * a completed delivery or takeaway payment through TrackTakeawayPayment, picked by the quoteId
 * extra. The first back press goes to a one-shot callback that calls navigateToHome. Later presses
 * finish the screen and then call navigateToHome again. The companion builds the launch intent and
 * a task stack that puts home beneath this screen.
 */
package com.belnoro.feature.pendingorder

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import com.adyen.checkout.dropin.DropIn
import com.belnoro.R
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection
import com.belnoro.feature.pendingorder.clevertap.TrackTakeawayPayment
import javax.inject.Provider
import javax.inject.Inject

class PendingOrderActivity : BaseAppActivity() , ScreenNameProvider {

    /**
     * Each get() asks the provider. onCreate binds the screen it returns and onCreateOptionsMenu
     * refreshes the screen it returns.
     */
    @Inject
    lateinit var binder: Provider<PendingOrderScreen>
    private val service= BelnoroApplication.getComponent().clevertap



    /**
     * Only an "Authorised" payment result in this activity's launching intent opens home. Home
     * then opens on the activities section with takeaway reservations selected. Any other result,
     * or none, does nothing. In every case this screen is left open.
     */
    private fun navigateToHome() {
        val result = DropIn.getDropInResultFromIntent(intent)
        if (result== "Authorised") {
            // This local intent shadows the activity's intent, which was already read above.
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("referral", "po")
            intent.putExtra("BOTTOM_SECTION", HomeBottomSection.MyActivities)
            intent.putExtra("FLAG_PRODUCT_TYPE", HomeLayoutProductTypes.Reservations.TakeAway)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, then home is opened if the payment was authorised,
        // unless an enabled callback (the first press's, which opens home itself) took the press.
        val handledByCallback = onBackPressedDispatcher.hasEnabledCallbacks()
        super.onBackPressed()
        if (!handledByCallback) navigateToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is bound before any tracking or back handling is set up.
        binder.get().bindTo(this)

        val result = DropIn.getDropInResultFromIntent(intent)
        if (result.equals("Authorised")) {
            val value = intent.getStringExtra("quoteId")
            // quoteId carries the service type here. "delivery" and "takeaway" each record their
            // own event name, and any other value records nothing.
            if(value == "delivery")
            {
                val restaurantName = intent.getStringExtra("restaurantName")
                val restaurantId =  intent.getStringExtra("restaurantId")
                val cuisine = intent.getStringExtra("cuisine")
                val discountPercentage =  intent.getStringExtra("discountPercentage")
                val takeawayPromo=  intent.getStringExtra("takeawayPromo")
                // toString() turns a missing extra into the text "null" in the shared tracker
                // fields. The tracking call below still receives the nullable values.
                TrackTakeawayPayment.restaurantName = restaurantName.toString()
                TrackTakeawayPayment.restaurantId = restaurantId.toString()
                TrackTakeawayPayment.serviceType = "delivery"

                TrackTakeawayPayment.trackCompletedPaymentTakeaway(restaurantName, restaurantId,
                    cuisine, discountPercentage, takeawayPromo, "complete_delivery_payment")
            }
                else if(value == "takeaway")
            {
                val restaurantName = intent.getStringExtra("restaurantName")
                val restaurantId =  intent.getStringExtra("restaurantId")
                val cuisine = intent.getStringExtra("cuisine")
                val discountPercentage =  intent.getStringExtra("discountPercentage")
                val takeawayPromo=  intent.getStringExtra("takeawayPromo")

                TrackTakeawayPayment.restaurantName = restaurantName.toString()
                TrackTakeawayPayment.restaurantId = restaurantId.toString()
                TrackTakeawayPayment.serviceType = "takeaway"

                TrackTakeawayPayment.trackCompletedPaymentTakeaway(restaurantName, restaurantId,
                    cuisine, discountPercentage, takeawayPromo, "complete_takeaway_payment")
            }
        }

        // Enabled at start, so the first back press lands here. It disables itself so that later
        // presses reach the default handling. It opens home without finishing this screen.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                navigateToHome()
            }
        }

        this.onBackPressedDispatcher.addCallback(callback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pending_order, menu)
        // Runs each time the options menu is built, including after it is invalidated.
        binder.get().refresh()

        return true
    }
    override fun onSupportNavigateUp(): Boolean {
        // Home is opened once, here; going through the back handling as well opened it again.
        navigateToHome()
        // Finishing happens whatever the payment result is, so up leaves this screen even when
        // home was not opened.
        finish()
        return true
    }

    /**
     * Also sent as the "referral" extra whenever home is opened from this screen.
     */
    override val screenName: String = "po"

    companion object {
        private const val ARG_REFERRAL = "ARG_REFERRAL"
        private const val ARG_ORDER_ID = "ARG_ORDER_ID"
        private const val ARG_FROM_NOTIFICATION = "ARG_FROM_NOTIFICATION"


        /**
         * Packs the order id, referral and notification source under the ARG keys; referral and
         * fromNotification may be null.
         */
        fun newIntent(context: Context, referral: String?, orderId: Long, fromNotification: String?): Intent =
            Intent(context, PendingOrderActivity::class.java)
                .putExtra(ARG_ORDER_ID, orderId)
                .putExtra(ARG_REFERRAL, referral)
                .putExtra(ARG_FROM_NOTIFICATION, fromNotification)


        /**
         * Starts a fresh stack with no notification source, so back from the order returns to
         * home.
         */
        fun start(context: Context, referral: String?, orderId: Long) {
            buildTaskStack(context, referral, orderId, null).startActivities()
        }

        /**
         * The home intent carries the same extras that navigateToHome sets, so both routes land on
         * the same section.
         */
        fun buildTaskStack(context: Context, referral: String?, orderId: Long, fromNotification: String?): TaskStackBuilder {
            val successIntent = newIntent(context, referral, orderId, fromNotification)

            val homeIntent = Intent(context, HomeActivity::class.java)
            homeIntent.putExtra("referral", "po")
            homeIntent.putExtra("BOTTOM_SECTION", HomeBottomSection.MyActivities)
            homeIntent.putExtra("FLAG_PRODUCT_TYPE", HomeLayoutProductTypes.Reservations.TakeAway)


            // Intents are added bottom to top, so home sits under the pending order screen.
            return TaskStackBuilder.create(context)
                .addNextIntent(homeIntent)
                .addNextIntent(successIntent)
        }
    }
}
