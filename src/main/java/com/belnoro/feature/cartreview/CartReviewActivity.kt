package com.belnoro.feature.cartreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import javax.inject.Inject

/**
 * Screen name follows the service selected in the cart state, so it can change while the screen is
 * open.
 */
class CartReviewActivity : BaseAppActivity(), ScreenNameProvider {

    @Inject
    lateinit var binder: javax.inject.Provider<CartReviewPresenter>

    @Inject
    lateinit var stateBinder: javax.inject.Provider<ScreenBinder<CartReviewUi>>

    @Inject
    lateinit var locationSnackbarBinder: javax.inject.Provider<LocationSnackbarBinder>

    companion object {
        fun start(context: Context, referral: String?) {
            val intent = Intent(context, CartReviewActivity::class.java)
            // NEW_TASK allows starting from a non-activity context; CLEAR_TOP reuses an existing
            // instance and removes activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The referral extra may be null.
            intent.putExtra("referral", referral)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the presenter only after the base class has handled them.
        binder.get().onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.get().bindTo(this)
        locationSnackbarBinder.get().bindTo(this)
        stateBinder.get().bindTo(this)
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabled first, so any later dispatch through onBackPressedDispatcher skips this
                // callback.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String get() {
        // The screen name can be asked for before injection; until then it is always "mycart".
        return if (::binder.isInitialized) {
            val ui = binder.get().viewModel.cartState.value
            val selectableOption = ui?.selectedService
            // A null cart state, a null service, or any other option also falls back to "mycart".
            when (selectableOption) {
                is SelectableOption.Takeaway -> {
                    binder.get().viewModel.menuItemSelection.value?.third?.restaurant
                    "mycart_takeaway"
                }
                is SelectableOption.Delivery -> {
                    "mycart_delivery"
                }
                else -> {
                    "mycart"
                }
            }
        } else {
            "mycart"
        }
    }
}
