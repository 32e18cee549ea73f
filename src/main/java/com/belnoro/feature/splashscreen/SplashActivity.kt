/*
 * Launch screen that builds its Dagger component before the base context is attached, so the
 * context can be localized. It then binds a SplashController and reads the install referrer until
 * InstallReferrerStore marks it as checked. A non-empty referrer is rebroadcast, marked checked,
 * parsed for campaign parameters and logged to Firebase Analytics as a debut_launch event. An
 * optional return URI passed through createIntent is kept for getReturnUri.
 */
package com.belnoro.feature.splashscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.mobileservices.InstallReferrerStore
import com.belnoro.core.navigation.deeplinks.UtmDataHolderFirebase
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.splashscreen.component.DaggerSplashComponent
import com.belnoro.feature.splashscreen.component.SplashComponent
import com.belnoro.feature.splashscreen.component.SplashModule
import com.belnoro.feature.splashscreen.installreferrer.viewmodel.InstallReferrerViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class SplashActivity : BaseActivity(), ScreenNameProvider {

    lateinit var component: SplashComponent

    /**
     * Assigned from component.analytics in onCreate and read by observeInstallReferrer, so it must
     * be set before that call.
     */
    lateinit var preferenceManagerProvider: InstallReferrerStore

    private var returnUri: String? = null

    fun getReturnUri(): String? = returnUri

    private lateinit var installReferrerViewModel: InstallReferrerViewModel

    private fun observeInstallReferrer() {
        // Once a referrer has been recorded, the holder is reset and no client is created.
        if (preferenceManagerProvider.isInstallReferrerChecked()) {
            UtmDataHolderFirebase.setToNull(nullDebut = true)
            return
        }
        val installReferrerClient = InstallReferrerClient.newBuilder(this).build()

        installReferrerViewModel.fetchInstallReferrer(installReferrerClient)

        // The checked flag is set only for a non-empty referrer, so an empty result or an error
        // leads to another fetch on the next launch.
        installReferrerViewModel.referrer.observe(this, { referrerHolder ->
            if (!referrerHolder.isNullOrEmpty()) {
                broadcastReferrer(referrerHolder)
                preferenceManagerProvider.setInstallReferrerChecked(true)
                handleUtmParams(referrerHolder)
            }
        })

        installReferrerViewModel.error.observe(this, { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                showToast(errorMessage)
            }
        })

    }

    /**
     * Null values are left out, so the bundle holds only the keys that were found.
     */
    private fun buildUtmBundle(utmSource: String?, utmMedium: String?, utmName: String?): Bundle {
        return Bundle().apply {
            if (utmSource != null) putSerializable("source", utmSource)
            if (utmMedium != null) putSerializable("medium", utmMedium)
            if (utmName != null) putSerializable("campaign", utmName)
        }
    }

    /**
     * Takes the first match of param followed by "=" and a value up to the next "&", or null when
     * absent. For example, "utm_source=google&utm_campaign=summer%20sale" gives "google" for
     * utm_source and "summer_sale" for utm_campaign, since "%20" becomes "_".
     */
    private fun extractQueryParam(referrer: String, param: String): String? {
        val regex = Regex("$param=([^&]+)")
        return regex.find(referrer)?.groupValues?.get(1)?.replace("%20", "_")
    }

    private fun handleUtmParams(referrer: String) {
        // A referrer beginning with "utm_" is read with UTM names; anything else with pid,
        // deep_link_value and campaign.
        val isUtm = referrer.startsWith("utm_")

        val sourceParam = if (isUtm) "utm_source" else "pid"
        val mediumParam = if (isUtm) "utm_medium" else "deep_link_value"
        val campaignParam = if (isUtm) "utm_campaign" else "campaign"

        val source = extractQueryParam(referrer, sourceParam)
        val medium = extractQueryParam(referrer, mediumParam)
        val campaign = extractQueryParam(referrer, campaignParam)

        UtmDataHolderFirebase.debutLaunch = referrer

        val bundle = buildUtmBundle(source, medium, campaign)
        logDebutLaunch(bundle)
    }

    private fun initComponent() {
        component = DaggerSplashComponent.builder()
            .setAppComponent(BelnoroApplication.applicationComponent)
            .setModule(SplashModule())
            .build()
    }

    /**
     * This runs before onCreate, so the component is built here; configService is needed to
     * localize the context.
     */
    override fun attachBaseContext(newBase: Context) {
        initComponent()
        super.attachBaseContext(component.configService.localizeContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        returnUri = intent?.extras?.getString(KEY_RETURN_URI)
        SplashController(this, component).bind(this)

        // The view model and the store must both exist before observeInstallReferrer, which uses
        // them.
        installReferrerViewModel = ViewModelProvider(this)
            .get(InstallReferrerViewModel::class.java)

        preferenceManagerProvider = component.analytics

        observeInstallReferrer()

    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun logDebutLaunch(bundle: Bundle) {
        FirebaseAnalytics.getInstance(this).logEvent("debut_launch", bundle)
    }

    private fun broadcastReferrer(referrerDetails: String) {
        val broadcastIntent = Intent("com.android.vending.INSTALL_REFERRER")
        broadcastIntent.putExtra("referrer", referrerDetails)
        applicationContext.sendBroadcast(broadcastIntent)
    }

    companion object Launcher {
        /**
         * When returnUri is null no extra is added, and getReturnUri then returns null.
         */
        fun createIntent(context: Context?, returnUri: String?) =
            Intent(context, SplashActivity::class.java).apply {
                if (returnUri != null) {
                    putExtra(KEY_RETURN_URI, returnUri)
                }
            }

        private const val KEY_RETURN_URI = "returnUri"
    }

    override val screenName: String = "splash"
}
