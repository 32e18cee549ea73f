/*
 * Installs the binding's toolbar as the activity's action bar during construction, hiding its
 * title and showing the up button.
 */
package com.belnoro.feature.feedback

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.binding.FeedbackBinding
import javax.inject.Inject

class FeedbackToolbarBinder @Inject constructor(
    private val binding: FeedbackBinding
) {

    init {
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // Throws ClassCastException if the root view's context is not an AppCompatActivity.
        val activity = binding.root.context as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
