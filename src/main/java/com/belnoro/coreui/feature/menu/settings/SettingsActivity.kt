package com.belnoro.coreui.feature.menu.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.coreui.p.activity.BaseAppActivity
import javax.inject.Inject

/**
 * Settings screen. The injected binder connects the view model's events to the view and router,
 * using this activity as lifecycle owner.
 */
class SettingsActivity : BaseAppActivity() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    @Inject
    lateinit var binder: SettingsBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.bindTo(this)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable this callback so the dispatcher falls back to the default back handling.
                isEnabled = false
                // Disabling first means this re-dispatch skips this callback and reaches the next
                // handler. Otherwise the callback would call itself again.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
