/*
 * Shows a title and an HTML string, passed in as intent extras, under a toolbar. start() puts both
 * strings into the intent, and onCreate inflates the layout. onCreate then lets
 * StaticHtmlTextBinder read the extras into a view model, so both extras must be set before
 * launch. Back presses pass through a callback that disables itself, and the toolbar's up arrow
 * also ends in a back dispatch.
 */
package com.belnoro.feature.statics.text

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.TextToolbarBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.di.ComponentLocator
import com.belnoro.coreui.p.activity.BaseActivity

/**
 * Key under which the title travels; the binder reads it back with this same constant.
 */
const val EXTRA_TITLE = "EXTRA_SCREEN_NAME"
const val EXTRA_HTML_TEXT = "EXTRA_HTML_TEXT"

class StaticHtmlTextActivity : BaseActivity(), ScreenNameProvider {

    /**
     * A fixed name reported through ScreenNameProvider, the same whatever title is shown.
     */
    override val screenName get() = "static-html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TextToolbarBinding = DataBindingUtil.setContentView(this, R.layout.activity_html_text)
        StaticHtmlTextBinder(this, ComponentLocator.component.activityHelper(), binding)

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling first makes the next dispatch skip this callback and reach the
                // following handler instead of calling back into it.
                isEnabled = false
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

    companion object StaticHtmlTextNavigator {
        /**
         * Neither string may be left out: the binder asserts non-null on both when it creates the
         * view model.
         */
        fun start(context: Context, title: String, html: String) {
            val i = Intent(context, StaticHtmlTextActivity::class.java)
            i.putExtra(EXTRA_TITLE, title)
            i.putExtra(EXTRA_HTML_TEXT, html)
            context.startActivity(i)
        }
    }
}
