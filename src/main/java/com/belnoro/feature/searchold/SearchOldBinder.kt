/*
 * Wires the activity's layout to a SearchOldViewModel taken from the activity's ViewModelProvider,
 * so the view model outlives configuration changes. Building the binder also sets up the action
 * bar, and bindTo then swaps the content fragment whenever searchType emits.
 */
package com.belnoro.feature.searchold

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.ActivitySearchOldBinding
import com.belnoro.core.common.LifecycleBinder

class SearchOldBinder(activity: AppCompatActivity, binding: ActivitySearchOldBinding) : LifecycleBinder {

    private val viewModel = ViewModelProvider(activity).get(SearchOldViewModel::class.java)
    val navigator = ContentSwitcher(activity.supportFragmentManager, binding.frameLayout.id)
    private val actionBarSetup = ActionBarSetup(activity, binding)

    init {
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.searchType.observe(owner, Observer {
            // A null searchType value would throw here.
            navigator.show(it!!)
        })
    }
}
