package com.belnoro.coreui.feature.auth.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.R
import com.belnoro.coreui.p.activity.BaseAppActivity

class AuthorizeActivity : BaseAppActivity(), ScreenNameProvider {

    /**
     * Must be assigned before onCreate reaches bindTo. Reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: AuthBinder

    override val screenName: String
        get() = "auth"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, with this activity as the lifecycle owner for the binder's
        // observers.
        binder.bindTo(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the router's closing transition follows it.
        binder.close()
    }

    companion object {
        fun createIntent(
                context: Context?,
                selectedTab: Int = 0,
                nextActivity: Class<out Activity>? = null,
                referral: String?,
                modal: Boolean,
                bundle: Bundle? = null
        ): Intent {
            return Intent(context, AuthorizeActivity::class.java).apply {
                putExtra(SELECTED_TAB, selectedTab)
                // The Class goes in as a Serializable extra. AuthRouterImpl reads it back with
                // getSerializable.
                putExtra(NEXT_ACTIVITY, nextActivity)
                putExtra(REFERRAL, referral)
                putExtra(MODAL, modal)
                // These are merged after the named extras, so a key here that matches one of them
                // overwrites it.
                bundle?.let { putExtras(it) }
                // The slide-up is applied only when the context is a FragmentActivity. Any other
                // context gets no transition override.
                if (modal)
                    (context as? FragmentActivity)?.overridePendingTransition(R.anim.slide_up,
                            R.anim.no_animation)
            }
        }

        /**
         * Always modal, and never forwards a next activity.
         */
        fun start(activity: Activity, referral: String?, selectedTab: Int = 0, bundle: Bundle? = null) {
            launch(activity = activity, selectedTab = selectedTab, referral = referral, modal = true,
                    bundle = bundle)
        }

        fun launch(
                activity: Activity,
                selectedTab: Int = 0,
                nextActivity: Class<out BaseAppActivity>? = null,
                referral: String?,
                modal: Boolean = false,
                bundle: Bundle? = null,
                requestCode: Int? = null) {

            val intent = createIntent(context = activity,
                    referral = referral,
                    selectedTab = selectedTab,
                    nextActivity = nextActivity,
                    modal = modal,
                    bundle = bundle)

            // With no request code the screen is started without asking for a result.
            if (requestCode != null)
                activity.startActivityForResult(intent, requestCode)
            else
                activity.startActivity(intent)
        }

        /**
         * These keys are also read by AuthRouterImpl, so renaming one breaks the other side.
         */
        const val REFERRAL = "REFERRAL"
        const val SELECTED_TAB = "SELECTED_TAB"
        const val NEXT_ACTIVITY = "NEXT_ACTIVITY"
        const val MODAL = "MODAL"
    }

}
