package com.belnoro.feature.homeold.viewallaz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.model.api.RestaurantsAtoZ

/**
 * Shows the A to Z restaurant list and reports "azpanelpage" as its screen name.
 */
class ViewAllAZActivity : BaseAppActivity(), ScreenNameProvider {

    override val screenName: String = "azpanelpage"

    companion object {
        /**
         * Key for the binder's saved state, used by both save and restore.
         */
        private const val EXTRA_SHARED_TERM = "com.belnoro.feature.home.viewallaz.ViewAllAZActivity.STATE"

        fun createIntent(context: Context, serviceType: ServiceType, source: String?, modulePosition: Int?): Intent {

            return Intent(context, ViewAllAZActivity::class.java).apply {
                putExtra("source", source)
                putExtra("modulePosition", modulePosition)
                putExtra("service", serviceType)
            }
        }
    }

    /**
     * Both binders must be set before onCreate, because binder is read right away there.
     */
    lateinit var binder: ViewAllAzBinder
    lateinit var loadingBinder: ScreenBinder<List<RestaurantsAtoZ>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link opened before a city is chosen has gone to the onboarding, which opens it again with the city.
        if (isFinishing) return
        setSupportActionBar(binder.binding.toolbar2)
        binder.bindTo(this)
        loadingBinder.bindTo(this)

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disables itself before dispatching again, so back falls through to the next
                    // handler instead of looping into this one.
                    isEnabled = false
                    this@ViewAllAZActivity.onBackPressedDispatcher.onBackPressed()
                }
            })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // A null bundle passes null to restoreState.
        val params =
            if (savedInstanceState == null) null else savedInstanceState.getParcelable<Parcelable>(EXTRA_SHARED_TERM)
        binder.restoreState(params)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // Stored before super so the binder state goes into the same bundle the framework saves.
        outState.putParcelable(EXTRA_SHARED_TERM, binder.getSavedState())
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Up navigation is handled the same way as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
