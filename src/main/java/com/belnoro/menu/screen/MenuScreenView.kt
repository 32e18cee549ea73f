/*
 * Draws a MenuScreenState into the fragment's views. The header decides which of the login button
 * and the profile container is shown, click listeners are rebound on every render, and the menu
 * groups go to a list adapter built on the view model.
 */
package com.belnoro.menu.screen

import android.view.View

import com.belnoro.coreui.binding.loadCircleImage
import com.belnoro.coreui.binding.setTextOrGone
import com.belnoro.coreui.binding.setVisibleOrGone
import com.belnoro.menu.databinding.MenuFragmentBinding
import com.belnoro.menu.ui.adapter.MenuGroupAdapter

/** Renders the menu screen state into the fragment's views. */
class MenuScreenView(
    private val binding: MenuFragmentBinding,
    viewModel: MenuViewModel,
) : StateRenderer {

    private val adapter = MenuGroupAdapter(viewModel)

    init {
        binding.list.adapter = adapter
        // With no item animator, each submitted list updates its rows without animation.
        binding.list.itemAnimator = null
    }

    override fun render(state: MenuScreenState) {
        // Each header kind shows exactly one of the login button and the profile container, so the
        // two never appear together.
        when (val h = state.header) {
            is MenuScreenState.ScreenHeader.Login -> {
                binding.actionButton.setVisibleOrGone(true)
                binding.container.setVisibleOrGone(false)
            }
            is MenuScreenState.ScreenHeader.Profile -> {
                binding.actionButton.setVisibleOrGone(false)
                binding.container.setVisibleOrGone(true)
                binding.titleText.setTextOrGone(h.user.firstName)
                binding.subtitleText.setTextOrGone(h.user.lastName)
                loadCircleImage(binding.headerImage, h.user.thumbnail)
            }
        }

        // The listener is set again on every render, or set to null when the header is not a
        // profile. This keeps an action from an earlier state from staying attached.
        binding.container.setOnClickListener((state.header as? MenuScreenState.ScreenHeader.Profile)?.let { h ->
            View.OnClickListener {
                h.action()
            }
        })
        // The action button works the same way: it is bound only for a login header and cleared
        // otherwise.
        binding.actionButton.setOnClickListener((state.header as? MenuScreenState.ScreenHeader.Login)?.let { h -> View.OnClickListener { h.action() } })
        adapter.submitList(state.menu)
    }
}
