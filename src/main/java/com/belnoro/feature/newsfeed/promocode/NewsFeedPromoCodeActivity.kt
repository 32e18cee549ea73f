/*
 * Shows the promo code screen, in either its gift voucher or its plain promo code form. newIntent
 * carries that choice as an extra. onCreate inflates the data-binding layout and hands it to
 * PromoCodeBinding, which reads the extra and attaches the view model. A one-shot back callback
 * passes the first press on to the dispatcher's remaining handling.
 */
package com.belnoro.feature.newsfeed.promocode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.binding.PromoCodeActivityBinding

class NewsFeedPromoCodeActivity : BaseActivity(), ScreenNameProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<PromoCodeActivityBinding>(
            this,
            R.layout.activity_newsfeed_promo_code
        )
        PromoCodeBinding(this, binding).bindTo(this)
        // On a back press it disables itself first, then re-dispatches the press. The dispatcher
        // then skips this callback and uses its default handling instead of calling it again.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        this.onBackPressedDispatcher.addCallback(callback)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String = "news-feed-promo-code"

    companion object {
        /**
         * PromoCodeBinding reads this exact string as a literal, so the two must stay equal.
         */
        private const val IS_GIFT_EXTRA = "com.belnoro.feature.newsfeed.promocode.IS_GIFT_EXTRA"
        private const val REFERRAL = "com.belnoro.feature.newsfeed.promocode.REFERRAL"

        fun newIntent(context: Context, referral: String?, isGift: Boolean): Intent =
            Intent(context, NewsFeedPromoCodeActivity::class.java)
                .putExtra(IS_GIFT_EXTRA, isGift)
                .putExtra(REFERRAL, referral)
    }
}
