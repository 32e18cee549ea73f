/*
 * Base activity that pins the app's chosen locale onto its configuration and passes the launch
 * intent through the deeplink navigator. attachBaseContext triggers applyOverrideConfiguration,
 * which routes every override through applyLocale. onCreate then swaps the intent before subclass
 * code reads it.
 */
package com.belnoro.coreui.p.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.common.inappupdate.InAppUpdateHandler

@Suppress("TooManyFunctions")
abstract class BaseActivity : AppCompatActivity(), LocaleOverridable {

    private var inAppUpdateHandler: InAppUpdateHandler? = null

    override fun applyOverrideConfiguration(newConfig: Configuration) {
        super.applyOverrideConfiguration(applyLocale(newConfig))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // A fresh Configuration carries no locale, so applyLocale fills in the app's current
        // locale whenever one is set.
        applyOverrideConfiguration(Configuration())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclasses that read intent after calling super see the
        // rewritten intent.
        intent = ComponentHolder.appComponent.deeplinkNavigator.updateIntentFromDeeplinkOrRedirect(this, intent)
    }

}
