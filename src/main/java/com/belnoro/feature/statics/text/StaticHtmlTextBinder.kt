/*
 * Builds the activity's StaticHtmlTextViewModel from its launch extras, binds it to the layout and
 * then sets up the toolbar. ViewModelProvider calls the factory only when the activity has no
 * stored instance. After a configuration change, the existing view model is reused and the extras
 * are not read again.
 */
package com.belnoro.feature.statics.text

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.TextToolbarBinding
import com.belnoro.coreui.common.helper.ActivityHelper

class StaticHtmlTextBinder(
    val activity: AppCompatActivity,
    deeplinkLinkMovement: ActivityHelper,
    binding: TextToolbarBinding) {
    init {
        val viewModel = ViewModelProvider(activity, object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Throws NullPointerException if the activity was started without the title or the
                // HTML extra.
                val screenName = activity.intent.getStringExtra(EXTRA_TITLE)!!
                val html = activity.intent.getStringExtra(EXTRA_HTML_TEXT)!!
                return StaticHtmlTextViewModel(screenName, html) as T
            }
        }).get(StaticHtmlTextViewModel::class.java)
        binding.setViewModel(viewModel)

        HtmlTextViewSetup(activity, deeplinkLinkMovement, binding)
    }
}
