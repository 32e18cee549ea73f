package com.belnoro.coreui.feature.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.binding2.CoordinatorScreenBinding
import com.belnoro.coreui.di.ComponentLocator
import com.belnoro.coreui.p.activity.BaseAppActivity

class ProfileActivity : BaseAppActivity(), ScreenNameProvider {

    lateinit var binder: ProfileActivityListener
    lateinit var binding: CoordinatorScreenBinding

    /**
     * Named companion, so callers can write ProfileActivity.Launcher.start(...) as well as
     * ProfileActivity.start(...).
     */
    companion object Launcher {

        fun start(context: Context) {
            val i = Intent(context, ProfileActivity::class.java)
            context.startActivity(i)
        }

        /**
         * Only builds the intent; the caller starts it. The extra keys must match whatever reads
         * them on the receiving side.
         */
        fun createIntent(context: Context?, code: String, contact: String, contactType: String): Intent {
            val i = Intent(context, ProfileActivity::class.java)
            i.putExtra("com.belnoro.coreui.feature.profile.EXTRA_CODE", code)
            i.putExtra("com.belnoro.coreui.feature.profile.EXTRA_CONTACT_TYPE", contactType)
            i.putExtra("com.belnoro.coreui.feature.profile.EXTRA_CONTACT", contact)
            return i
        }

        /**
         * Request code 2021 is what comes back in originActivity's onActivityResult; the
         * RESTART_APP_ON_POP extra is always true here.
         */
        fun startForResult(originActivity: AppCompatActivity) {
            val i = Intent(originActivity, ProfileActivity::class.java)
            i.putExtra("com.belnoro.coreui.feature.profile.RESTART_APP_ON_POP", true)
            originActivity.startActivityForResult(i, 2021)
        }
    }

    override val screenName: String = "profile"

    /**
     * Every menu item is treated as navigate-up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSupportNavigateUp()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Every result is forwarded to binder after super, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        binder.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binder is lateinit, so it must be assigned by this point or access throws
        // UninitializedPropertyAccessException.
        binder.bindTo(this)

        // disables itself so the re-dispatched back press falls through to the default handling
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is rewritten from a deeplink or redirect before binder sees it.
        val newIntent = ComponentLocator.component.deeplinkNavigator.updateIntentFromDeeplinkOrRedirect(this, intent)
        binder.onNewIntent(newIntent)
    }
}
