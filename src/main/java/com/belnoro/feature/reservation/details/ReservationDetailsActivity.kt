package com.belnoro.feature.reservation.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.navigation.deeplinks.UtmDataHolderFirebase
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.phone.PhoneLoginBinder
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant

/**
 * Booking-details screen. Both binders are lateinit and must be assigned before onCreate, or the
 * first bindTo throws UninitializedPropertyAccessException.
 */
class ReservationDetailsActivity : BaseAppActivity(), ScreenNameProvider {
    override val screenName: String
        get() = "resdetails"

    internal lateinit var binder: ReservationDetailsBinder
    lateinit var phoneBinder: PhoneLoginBinder

    /**
     * Clears the stored UTM data once the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        UtmDataHolderFirebase.setToNull(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneBinder.bindTo(this)
        binder.bindTo(this)
        // The callback disables itself and then dispatches back again, so that one press falls
        // through to the next handler.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binder.onResult(requestCode, resultCode, data)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object Launcher {
        /**
         * The reader of these extras must use the same key strings. The referral may be null.
         */
        fun start(
            context: Context,
            selectedRestaurant: SelectedRestaurant,
            referral: String?,
            restaurantSource: String,
            position: Int
        ) {
            val intent = Intent(context, ReservationDetailsActivity::class.java)
            intent.apply {
                putExtra("com.belnoro.feature.reservation.details.EXTRA_SELECTED_RESTAURANT", selectedRestaurant)
                putExtra("com.belnoro.feature.reservation.details.EXTRA_REFERRAL", referral)
                putExtra("com.belnoro.feature.reservation.details.EXTRA_RESTAURANT_SOURCE", restaurantSource)
                putExtra("com.belnoro.feature.reservation.details.RESTAURANT_POSITION", position)
            }

            context.startActivity(intent)
        }
    }
}
