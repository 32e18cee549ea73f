/*
 * Hosts the promo code screen. The companion's start packs the request, cash-voucher flag,
 * activity type, optional error message and tracking data into intent extras, then launches the
 * activity for a result under request code 23. onCreate inflates the data-binding layout and binds
 * a new PromoCodePresenter to this activity's lifecycle. Selecting a menu item closes the screen.
 */
package com.belnoro.feature.promocode

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.PromoCodeBinding2
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.reservationdata.model.request.PromoCodeRequest

class PromoCodeActivity : BaseActivity(), ScreenNameProvider {

    companion object {

        /**
         * PromoCodePresenter's factory reads these keys back, so a key renamed here must be
         * renamed there too. That factory dereferences the activity-type and tracking-data extras
         * with !!, so an intent built without start must still carry both.
         */
        const val EXTRA_PROMO_CODE_REQ = "com.belnoro.feature.promocode.EXTRA_PROMO_CODE_REQ"
        const val EXTRA_PROMO_CODE_CASH_VOUCHER = "com.belnoro.feature.promocode.EXTRA_PROMO_CODE_CASH_VOUCHER"

        const val EXTRA_PROMO_CODE_ERROR = "com.belnoro.feature.promocode.EXTRA_PROMO_CODE_ERROR"
        const val EXTRA_ACTIVITY_TYPE = "com.belnoro.feature.promocode.EXTRA_ACTIVITY_TYPE"
        const val EXTRA_TRACKING_DATA = "com.belnoro.feature.promocode.EXTRA_TRACKING_DATA"

        fun start(activity: AppCompatActivity,
                  request: PromoCodeRequest?,
                  cashVoucher: Boolean,
                  activityType: String,
                  errorMessage: String?,
                  trackingData: PromoCodeTrackerData) {

            val intent =
                Intent(activity, PromoCodeActivity::class.java)
                    .putExtra(EXTRA_PROMO_CODE_REQ, request)
                    .putExtra(EXTRA_PROMO_CODE_CASH_VOUCHER, cashVoucher)
                    .putExtra(EXTRA_PROMO_CODE_ERROR, errorMessage)
                    .putExtra(EXTRA_ACTIVITY_TYPE, activityType)
                    .putExtra(EXTRA_TRACKING_DATA, trackingData)

            // request code under which the caller receives the result
            activity.startActivityForResult(intent, 23)

        }
    }

    private lateinit var binding : PromoCodeBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_promo_code)
        PromoCodePresenter(this, binding).bindTo(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_close_grey_button, menu)
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Builds and binds a new presenter. ViewModelProvider returns the view model it already
        // holds for this activity, so the factory does not run again for it.
        PromoCodePresenter(this, binding).bindTo(this)
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        // Every menu item, the close button included, finishes the screen without setting a result
        // here.
        finish()
        return true
    }



    override val screenName: String = "promocode"






}
