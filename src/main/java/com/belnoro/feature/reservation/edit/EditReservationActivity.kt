package com.belnoro.feature.reservation.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.restaurant.detail.ReservationScreen
import com.belnoro.feature.reservation.edit.gallery.ConfirmBinder
import com.belnoro.feature.reservation.edit.info.NotifyBinder

class EditReservationActivity : BaseAppActivity(), ScreenNameProvider {

    companion object Launcher {
        /**
         * cod is the request code under which the result returns to the caller's onActivityResult.
         * token may be null.
         */
        fun launch(activity: FragmentActivity, cod: Int, restaurantId: Long, bookingId: Long, token: String?) {
            val createReservation = Intent(activity, EditReservationActivity::class.java)
            createReservation.putExtra("com.belnoro.feature.restaurant.edit.EXTRA_RESTAURANT_ID", restaurantId)
            createReservation.putExtra("com.belnoro.feature.restaurant.edit.EXTRA_BOOKING_ID", bookingId)
            createReservation.putExtra("com.belnoro.feature.restaurant.edit.EXTRA_TOKEN", token)
            activity.startActivityForResult(createReservation, cod)
        }
    }

    lateinit var editReservationBinder: EditReservationBinder
    lateinit var galleryBinder: ConfirmBinder
    lateinit var infoBinder: NotifyBinder
    lateinit var filterBinder: ReservationScreen
    lateinit var loadingBinder: ScreenBinder<EditReservationItem>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to filterBinder after the base class has handled them.
        filterBinder.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These binders are lateinit and must be assigned before onCreate runs, or this access
        // throws.
        galleryBinder.bindTo(this)
        infoBinder.bindTo(this)
        filterBinder.bindTo(this)
        editReservationBinder.bindTo(this)
        loadingBinder.bindTo(this)

        // Disables itself before re-dispatching, so the press reaches the next callback or the
        // default handling instead of re-entering here. It stays disabled afterwards.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(callback)


    }

    /**
     * Name reported through ScreenNameProvider.
     */
    override val screenName =
        "my-reservations-edit"

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed();
        return true
    }
}
