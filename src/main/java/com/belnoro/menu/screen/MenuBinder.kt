/*
 * Connects the menu screen's data binding, view model and router for one lifecycle owner. The view
 * model is attached to the binding on construction. bindTo then passes each state to the renderer,
 * turns each route event into the matching router call, and asks the view model to refresh through
 * runOnResume.
 */
package com.belnoro.menu.screen

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.common.extensions.runOnResume
import com.belnoro.menu.databinding.MenuFragmentBinding
import extensions.lifecycle.flow.observe

class MenuBinder(
    private val binding: MenuFragmentBinding,
    private val view: StateRenderer,
    val viewModel: MenuViewModel,
    val router: MenuRouter
) : LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Lets the layout's LiveData bindings follow the owner's lifecycle.
        binding.lifecycleOwner = owner

        owner.observe(viewModel.state) { state ->
            view.render(state)
        }

        owner.observe(viewModel.events) { event ->
            when (event) {
                is MenuRoute.Menu -> router.navigate(event.id)
                is MenuRoute.MenuPickLanguage -> router.showLanguagePicker(event.items, event.onSelect)
                is MenuRoute.Close -> router.close()
            }
        }

        owner.lifecycle.runOnResume {
            viewModel.refresh()
        }
    }
}
