/*
 * Hosts the search screen. createIntent stores the referral and the service type as extras.
 * onStart hands the activity to the injected SearchBinder as its lifecycle owner.
 */
package com.belnoro.feature.search

import android.content.Context
import android.content.Intent
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import javax.inject.Inject

internal class SearchActivity : BaseAppActivity(), ScreenNameProvider {
    @Inject
    lateinit var binder: SearchBinder

    override fun onStart() {
        super.onStart()
        // Runs on every start, not once per creation, and reads the lateinit binder, so injection
        // must be done before this point.
        binder.bindTo(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override val screenName: String = "search"

    companion object {
        fun createIntent(context: Context, referral: String?, service: ServiceType): Intent =
            Intent(context, SearchActivity::class.java).apply {
                putExtra("ARG_REFERRAL", referral)
                putExtra("ARG_SERVICE_TYPE", service)
            }
    }

}
