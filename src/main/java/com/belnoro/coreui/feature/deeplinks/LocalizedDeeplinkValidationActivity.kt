/*
 * Hosts the deeplink validation screen. The binder must be injected before onCreate, which binds
 * it to this activity's lifecycle.
 */
package com.belnoro.coreui.feature.deeplinks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belnoro.coreui.p.activity.BaseAppActivity

class LocalizedDeeplinkValidationActivity : BaseAppActivity() {

    companion object {
        private const val RETURN_URI = "returnUri"

        /**
         * A null returnUri adds no extra, so the module reads an empty string instead.
         */
        fun newIntent(context: Context?, returnUri: String?): Intent {
            return Intent(context, LocalizedDeeplinkValidationActivity::class.java).apply {
                returnUri?.let { putExtra(RETURN_URI, it) }
            }
        }
    }

    /**
     * Both must be assigned before onCreate runs. Otherwise bindTo throws an uninitialized
     * property error.
     */
    lateinit var binder: DeeplinkBinder
    lateinit var router: DeeplinkRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.bindTo(this)
    }
}
