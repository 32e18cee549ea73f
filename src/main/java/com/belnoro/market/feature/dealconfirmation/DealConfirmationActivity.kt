package com.belnoro.market.feature.dealconfirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.adyen.checkout.dropin.DropIn
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.R
import com.belnoro.market.binding.DealConfirmationBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.deal.model.SelectedDeal
import com.belnoro.market.feature.dealconfirmation.DropIn.DealsDataHolder
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationComponent
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationPaymentRepository
import com.belnoro.market.model.PaymentResultCode

/**
 * Deal checkout screen that also checks for a payment result carried in its launching intent.
 */
class DealConfirmationActivity : BaseActivity(), ScreenNameProvider {

    companion object {

        fun createIntent(context: Context): Intent {
            return with(DealConfirmationPaymentRepository.Companion) {
                Intent(context, DealConfirmationActivity::class.java)
            }
        }

        /**
         * Launches with request code 449 and returns the intent that carries the SelectedDeal
         * extra.
         */
        fun startForResult(
            activity: AppCompatActivity,
            selectedDeal: SelectedDeal
        ): Intent {
            val intent = Intent(
                activity,
                DealConfirmationActivity::class.java
            )
            intent.putExtra(
                "com.belnoro.market.feature.dealcomfirmation.DEAL",
                selectedDeal
            )

            activity.startActivityForResult(intent, 449)
            return intent
        }
    }

    lateinit var component: DealConfirmationComponent

    lateinit var binder: DealConfirmationBinder

    override val screenName: String get() = "deal-confirmation"

    /**
     * Only the exact "Authorised" result string counts; any other value or no result leaves state
     * unchanged.
     */
    private fun checkDropInResult() {
        val resultCode = DropIn.getDropInResultFromIntent(intent)
        if (resultCode == "Authorised") {
            // The flag is set before the listener is notified, so it is already true when the
            // result is handled.
            DealsDataHolder.setPopUpInititated(true)
            binder.paymentResultListener().onPaymentResult(PaymentResultCode.AUTHORISED.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede the binder, which is constructed with the component.
        injectComponent()
        val binding = DataBindingUtil.setContentView<DealConfirmationBinding>(
            this,
            R.layout.activity_deal_confirmation
        )

        binder = DealConfirmationBinder(this, binding, component)
        binder.bindTo(this)
        // Runs after the binder exists, since an authorised result is passed to it.
        checkDropInResult()

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabled first so this callback is skipped on the next back dispatch.
                isEnabled = false
                checkDropInResult()
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    private fun injectComponent() {
        component =
            MarketComponentLocator.component.dealConfirmationBuilder.build()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        checkDropInResult()
        return true
    }

    /**
     * super runs first, then the result is handed to the binder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binder.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so back here only refreshes and rechecks the payment result.
     */
    override fun onBackPressed() {
        binder.refresh()
        checkDropInResult()
    }
}
