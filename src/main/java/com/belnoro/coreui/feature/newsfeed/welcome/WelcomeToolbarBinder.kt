/*
 * On construction, installs the binding's toolbar as the support action bar with the up and home
 * icons shown.
 */
package com.belnoro.coreui.feature.newsfeed.welcome

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.coreui.binding2.WelcomeToolbarBindingBase

class WelcomeToolbarBinder(
    private val activity: AppCompatActivity,
    private val binding: WelcomeToolbarBindingBase
) : ToolbarContract {
    init {
        setupToolbar(binding.toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        (binding.root.context as AppCompatActivity).run {
            this.setSupportActionBar(toolbar)
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }
}
