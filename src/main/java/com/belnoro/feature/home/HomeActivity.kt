/*
 * Hosts the home screen and hands most of its work to the injected HomeBinder. Every intent, the
 * launch intent included, is first rewritten by DeeplinkNavigator, then stored with setIntent and
 * passed to the binder. Activity results go to the fragment in R.id.fragment and then to the
 * binder. On creation it asks for POST_NOTIFICATIONS when that isn't granted, and the permission
 * callback may open the app's notification settings. The Navigator companion builds the launch
 * intent and its extras.
 */
package com.belnoro.feature.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belnoro.R
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.UtmDataHolderFirebase
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.market.model.PaymentResultCode
import javax.inject.Inject

class HomeActivity : BaseAppActivity(), ScreenNameProvider {

    @Inject lateinit var binder: HomeBinder
    @Inject lateinit var deeplinkManager: DeeplinkNavigator

    override val screenName = "home"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved bundle must be set before bindTo and the first handleIncomingIntent, because
        // both the restore event and the intent handling read it.
        binder.savedState = savedInstanceState
        binder.bindTo(this)
        // Sends the launch intent through the same deeplink path as later intents, so getIntent
        // afterwards returns the rewritten one.
        onNewIntent(intent)
        // Together the two checks are true whenever the permission isn't granted, so the request
        // repeats on every creation, including after rotation.
        if (!hasNotificationPermission() || isNotificationPermissionDenied()) {
            requestNotificationPermission()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val navIntent = deeplinkManager.updateIntentFromDeeplinkOrRedirect(this, intent)
        setIntent(navIntent)
        binder.handleNewIntent(navIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded by hand to whatever fragment sits in the R.id.fragment
        // container. The binder then gets the request code so it can reset the view model to home.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment)
        fragment?.onActivityResult(requestCode, resultCode, data)
        binder.handleActivityResult(requestCode)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after the default back handling, so the UTM holder is cleared even when back
        // finishes the activity.
        UtmDataHolderFirebase.setToNull(true,true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binder.onSaveInstanceState(outState)
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so that closing uses these animations instead of the default
        // ones.
        overridePendingTransition(R.anim.fade_in,R.anim.stay)
    }

    fun requestNotificationPermission() {
        val permissionsNeeded = mutableListOf<String>()
        permissionsNeeded.add(Manifest.permission.POST_NOTIFICATIONS)
        if (permissionsNeeded.isNotEmpty()) {
            // 112 is the request code that onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(
                this,
                permissionsNeeded.toTypedArray(),
                112
            )
        }
    }

    fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isNotificationPermissionDenied(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_DENIED
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any result for the notification request ends here; everything else opens the notification settings.
        when (requestCode) {
            112 -> {
                // With 112 and an empty grantResults the when block does not return, so the
                // settings screen below opens as well.
                if (grantResults.isNotEmpty()) {
                    for (grantResult in grantResults) {
                    }
                    return
                }
            }
        }

        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The package and uid go in as plain extras, and the package goes in again as
        // Settings.EXTRA_APP_PACKAGE, which the platform settings screen reads.
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    companion object Navigator {

        fun start(
            context: Context?,
            productType: HomeLayoutProductTypes,
            extraFlag: String? = null,
            clearTask: Boolean = false,
            referral: String?,
            bottomSection: HomeBottomSection = HomeBottomSection.Home,
            code: PaymentResultCode? = null
        ) {

            val intent = createIntent(
                context,
                productType,
                extraFlag,
                clearTask,
                referral,
                bottomSection,
                code
            )
            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)

        }

        fun createIntent(
            context: Context?,
            productType: HomeLayoutProductTypes,
            extraFlag: String? = null,
            clearTask: Boolean = false,
            referral: String?,
            bottomSection: HomeBottomSection = HomeBottomSection.Home,
            code: PaymentResultCode? = null
        ): Intent {

            val newIntent = Intent(context, HomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK makes this activity the only one in a fresh task. CLEAR_TOP
            // instead finishes any activities above an existing HomeActivity in the task.
            if (clearTask) {
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            newIntent.run {
                val bundle = Bundle()
                // "BOTTOM_SECTION" is also the key HomeBinder writes into saved state, so an
                // intent and a restored bundle carry the section the same way.
                bundle.putParcelable("FLAG_PRODUCT_TYPE", productType)
                bundle.putString("EXTRA_FLAG", extraFlag)
                bundle.putString("referral", referral)
                bundle.putParcelable("BOTTOM_SECTION", bottomSection)
                // The payment code goes straight onto the intent, outside the bundle, and
                // putExtras then merges the bundle's keys beside it.
                putExtra("PAYMENT_RESULT_CODE", code)
                putExtras(bundle)
            }
            return newIntent

        }
    }
}
