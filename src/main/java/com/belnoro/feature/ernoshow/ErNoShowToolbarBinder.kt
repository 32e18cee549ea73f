/*
 * Makes the no-show screen's toolbar the activity's action bar and turns on its up arrow, once,
 * when the binder is constructed.
 */
package com.belnoro.feature.ernoshow

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.binding.EarlyNoShowBinding

class ErNoShowToolbarBinder(
    private val binding: EarlyNoShowBinding
) {

    init {
        binding.run {
            toolbar.setupToolbar()
        }
    }

    private fun Toolbar.setupToolbar() {
        (binding.root.context as AppCompatActivity).run {
            setSupportActionBar(this@setupToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}
