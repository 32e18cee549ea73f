/*
 * Starts the reservation confirmation screen and builds its launch intents, so that Back and Up
 * lead to the home screen's activities section. The companion object puts the reservation type
 * name, id, booker and token into extras under fixed keys. It also stacks a home intent beneath
 * the confirmation intent. The activity holds no state of its own. Once the menu is inflated it
 * hands the close item to the binder, then starts the binder, QR-code and screen-state observers.
 * Activity results go to the binder first and then to the superclass.
 */
package com.belnoro.feature.reservation.confirmation

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.NavUtils
import com.belnoro.R
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection
import com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationBinder
import javax.inject.Inject

class ReservationConfirmationActivity : BaseAppActivity(), ScreenNameProvider {

    companion object {
        /**
         * These extra keys are private, so other classes read them through the getters below.
         */
        private val reservationTypeExtra = "com.belnoro.feature.reservation.confirmation.EXTRA_RESERVATION_TYPE"

        private val reservationIdExtra = "com.belnoro.feature.reservation.confirmation.EXTRA_RESERVATION_ID"

        private val bookerExtra = "com.belnoro.feature.reservation.confirmation.EXTRA_BOOKER"

        private val tokenExtra = "com.belnoro.feature.reservation.confirmation.EXTRA_TOKEN"

        fun getBookerKey() = bookerExtra

        fun getReservationIdKey() = reservationIdExtra

        fun getReservationTypeKey() = reservationTypeExtra

        fun getTokenKey() = tokenExtra


        /**
         * The type is stored by its enum name, so a null type stores a null string extra.
         */
        fun createIntent(context: Context?,
                         reservationType: BookingListType?,
                         reservationId: Long,
                         token: String?): Intent {
            val intent = Intent(context, ReservationConfirmationActivity::class.java)

            intent.putExtra(getReservationTypeKey(), reservationType?.name)
            intent.putExtra(getReservationIdKey(), reservationId)
            intent.putExtra(getTokenKey(), token)

            return intent
        }

        fun start(context: Context?,
                  reservationType: BookingListType?,
                  reservationId: Long,
                  booker: ReservationInfoItem.Booker?,
                  token: String?) {
            buildTaskStack(context, reservationType, reservationId, booker, token).startActivities()
        }

        /**
         * The confirmation intent sits on top of a home intent, so leaving the confirmation screen
         * lands on home rather than on the screen that launched it.
         */
        fun buildTaskStack(context: Context?,
                           reservationType: BookingListType?,
                           reservationId: Long,
                           booker: ReservationInfoItem.Booker? = null,
                           token: String? = null): TaskStackBuilder {
            val intent = createIntent(context, BookingListType.NEW, reservationId, token)

            // This replaces the NEW type that createIntent wrote. The extra therefore ends up as
            // the caller's type name, or null when no type was given.
            intent.putExtra(getReservationTypeKey(), reservationType?.name)
            intent.putExtra(getBookerKey(), booker)
            intent.putExtra(getTokenKey(), token)

            // These extras open home on its MyActivities bottom section with the reservation
            // product type selected.
            val homeIntent = Intent(context, HomeActivity::class.java)
            homeIntent.putExtra("BOTTOM_SECTION", HomeBottomSection.MyActivities)
            homeIntent.putExtra("FLAG_PRODUCT_TYPE", HomeLayoutProductTypes.Reservations.Reservation)

            return TaskStackBuilder.create(context)
                    .addNextIntent(homeIntent)
                    .addNextIntent(intent)
        }

    }

    override val screenName: String = "resconfirmpage"

    @Inject
    lateinit var qrCodesBinder: ConfirmationBinder

    @Inject
    lateinit var binder: ReservationConfirmationBinder

    @Inject
    lateinit var screenStateBinder: ScreenBinder<ReservationInfoItem>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        binder.onActivityResult(requestCode, resultCode, data)

        return super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is replaced by Up navigation. This needs a parent activity declared for this screen,
     * because the double-bang throws when none is found.
     */
    override fun onBackPressed() {
        val upIntent = NavUtils.getParentActivityIntent(this)

        NavUtils.navigateUpTo(this, upIntent!!)
    }

    /**
     * All binder and observer wiring happens here rather than in onCreate, so it runs each time
     * the menu is created, with the close item ready for the view.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_close_button, menu)

        val closeMenu = menu!!.findItem(R.id.menu_close)
        binder.onMenuItemSelected(closeMenu)

        binder.bindLifecycle(this)

        qrCodesBinder.observe(this)
        screenStateBinder.bindTo(this)

        return true
    }

    /**
     * Every menu item, not only close, is treated as Up navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSupportNavigateUp()

        return true
    }

}
