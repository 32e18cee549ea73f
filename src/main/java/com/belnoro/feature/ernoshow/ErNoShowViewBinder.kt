/*
 * Connects the no-show view model to the screen. It hands the view model to the data binding when
 * constructed. Once bindTo is called with a lifecycle owner, it observes the view model's events
 * and passes web view requests to the navigator.
 */
package com.belnoro.feature.ernoshow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.EarlyNoShowBinding
import com.belnoro.core.common.LifecycleBinder

internal class ErNoShowViewBinder(
    private val binding: EarlyNoShowBinding,
    private val view: ErNoShowToolbarBinder,
    val router: ErNoShowNavigator,
    private val viewModel: ErNoShowViewModel
) : LifecycleBinder {

    init {
        // Gives the layout access to the view model's observable fields, so bound views update
        // without code here.
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Observing ties erNoShow to the owner's lifecycle; each value only triggers onNoShow.
        viewModel.erNoShow.observe(owner, Observer { onNoShow() })
        viewModel.webViewEvent.observe(
                owner,
                Observer {
                    // Each web view event is handed to the navigator, which starts the web view
                    // activity for its Uri.
                    router.openWebView(it)
                }
        )
    }

    private fun onNoShow() {
    }
}
