/*
 * Dagger-injected activity base with the same locale override and deeplink intent rewrite as
 * BaseActivity. It also sets up the Facebook SDK in onCreate. In-app updates are opt-in: a
 * subclass calls initInAppUpdate, and onActivityResult then forwards results to the handler it
 * created.
 */
package com.belnoro.coreui.p.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.common.inappupdate.BelnoroInAppUpdateManagerImpl
import com.belnoro.coreui.common.inappupdate.InAppUpdateHandler
import com.facebook.FacebookSdk
import dagger.android.support.DaggerAppCompatActivity

@Suppress("TooManyFunctions")
abstract class BaseAppActivity : DaggerAppCompatActivity(), LocaleOverridable {

    private var inAppUpdateHandler: InAppUpdateHandler? = null

    /**
     * Idempotent: the handler is built once, and later calls leave the existing one in place.
     */
    open fun initInAppUpdate() {
        if (inAppUpdateHandler != null) {
            return
        }
        inAppUpdateHandler = BelnoroInAppUpdateManagerImpl(this, ComponentHolder.appComponent.appConfigurationLoader)
    }

    override fun applyOverrideConfiguration(newConfig: Configuration) {
        super.applyOverrideConfiguration(applyLocale(newConfig))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applyOverrideConfiguration(Configuration())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Before initInAppUpdate has run the handler is null, and results are not forwarded.
        inAppUpdateHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both SDK calls run before super.onCreate, so the SDK is set up before Dagger injects
        // this activity.
        FacebookSdk.fullyInitialize()
        FacebookSdk.sdkInitialize(applicationContext)
        // Reads the navigator from ComponentHolder rather than from injected fields, since
        // injection happens later in super.onCreate.
        intent = ComponentHolder.appComponent.deeplinkNavigator.updateIntentFromDeeplinkOrRedirect(this, intent)
        delegate.installViewFactory()
        super.onCreate(savedInstanceState)
    }
}
