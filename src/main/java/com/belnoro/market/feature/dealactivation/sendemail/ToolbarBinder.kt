/*
 * Installs the layout's toolbar as the activity's action bar and clears its title as soon as the
 * binder is constructed.
 */
package com.belnoro.market.feature.dealactivation.sendemail

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.market.binding.SendEmailBinding

class ToolbarBinder(private val binding: SendEmailBinding) {

    init {
        setupToolbar(binding.toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // This cast throws unless the binding root's context is an AppCompatActivity.
        val activity = (this.binding.root.context) as AppCompatActivity

        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.title = null
    }

}
