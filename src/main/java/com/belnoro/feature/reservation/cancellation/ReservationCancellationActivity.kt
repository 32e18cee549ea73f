/*
 * Hosts the reservation cancellation screen. start packs the reservation and an optional guest
 * token into the intent and launches for a result, and the module reads both back when it builds
 * the repository. binder and screenStateBinder are lateinit, so they must be injected before
 * onCreate uses them after super.onCreate. Back presses and every toolbar item route through
 * binder.close.
 */
package com.belnoro.feature.reservation.cancellation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.belnoro.R
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.extensions.hideKeyboard
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import javax.inject.Inject

class ReservationCancellationActivity : BaseAppActivity(), ScreenNameProvider {

    companion object {
        internal const val EXTRA_RESERVATION_ITEM = "com.belnoro.feature.reservation.cancellation.EXTRA_RESERVATION_ITEM"
        internal const val EXTRA_GUEST_TOKEN = "com.belnoro.feature.reservation.cancellation.EXTRA_GUEST_TOKEN"
        const val REQUEST_CODE_RESERVATION_CANCELLATION = 8787

        fun start(activity: Activity, reservationInfoItem: ReservationInfoItem, guestToken: String?) {
            val intent = Intent(activity, ReservationCancellationActivity::class.java)
            intent.putExtra(EXTRA_RESERVATION_ITEM, reservationInfoItem)
            // guestToken may be null, and the module reads it with getStringExtra, so a missing
            // token arrives there as null.
            intent.putExtra(EXTRA_GUEST_TOKEN, guestToken)
            // The outcome is delivered to the calling activity's onActivityResult under
            // REQUEST_CODE_RESERVATION_CANCELLATION.
            activity.startActivityForResult(intent, REQUEST_CODE_RESERVATION_CANCELLATION)
        }
    }

    override val screenName = "rescancelpage"

    @Inject lateinit var binder: CancellationBinder
    @Inject lateinit var screenStateBinder: ScreenBinder<List<CancellationReason>>

    override fun onBackPressed() {
        binder.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.observe(this)
        screenStateBinder.bindTo(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_close_button, menu)
        return true
    }

    /**
     * Any menu item, not only the close button, is treated as a close and reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        binder.close()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard if a view still holds focus when the screen pauses.
        currentFocus?.let { hideKeyboard(it) }
    }
}
