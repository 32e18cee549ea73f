package com.belnoro.feature.myorder

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection
import javax.inject.Inject
import javax.inject.Provider

class MyOrderActivity : BaseAppActivity() , ScreenNameProvider{

    override val screenName ="order"

    @Inject
    lateinit var binder: Provider<MyOrderBinder>

    @Inject
    lateinit var stateBinder: Provider<ScreenBinder<List<MyOrderItem>>>

    companion object {
        private const val EXTRA_REFERRAL = "EXTRA_REFERRAL"
        // MyOrderModule.provideOrderId reads the same literal key. If only one side is renamed,
        // the order id falls back to -1.
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        fun createIntent(context: Context, referralCode: String?, orderId: Long) =
            Intent(context, MyOrderActivity::class.java).apply {
                putExtra(EXTRA_REFERRAL, referralCode)
                putExtra(EXTRA_ORDER_ID, orderId)
            }

        // The stack puts HomeActivity, opened on the MyActivities tab with the TakeAway product
        // type, under this screen. Pressing back from an order opened this way then lands on that
        // list instead of leaving the app.
        fun createTaskStackBuilder(context: Context, referralCode: String?, orderId: Long): TaskStackBuilder {
            val intent = Intent(context, MyOrderActivity::class.java).apply {
                putExtra(EXTRA_REFERRAL, referralCode)
                putExtra(EXTRA_ORDER_ID, orderId)
            }
            val toActivitiesIntent = Intent(context, HomeActivity::class.java).apply {
                putExtra("BOTTOM_SECTION", HomeBottomSection.MyActivities)
                putExtra(
                    "FLAG_PRODUCT_TYPE",
                    HomeLayoutProductTypes.Reservations.TakeAway
                )
            }

            // Intents stack in the order they are added, so the first one ends up at the bottom
            // and this activity on top.
            return TaskStackBuilder.create(context)
                .addNextIntent(toActivitiesIntent)
                .addNextIntent(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This comes after super.onCreate because creating the binding through
        // MyOrderModule.bindLayout calls setContentView on this activity.
        binder.get().bindTo(this)
        stateBinder.get().bindTo(this)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // The callback disables itself and then dispatches again. One back press therefore
                // reaches the next enabled callback or the default finish instead of looping back
                // into this one.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
