/*
 * Drives the home toolbar's cart item and the floating filter button. Construction inflates the
 * menu, keeps the cart item and wires its action view to the view model's searchClick listener.
 * Later calls update the badge and visibility of that item or animate the filter button with
 * springs. showFilters reloads the nested layout fragment with new filters.
 */
package com.belnoro.feature.home.factory

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.HomeBinding
import com.belnoro.core.HomeLayoutFilters
import com.belnoro.homelayout.HomeLayoutFragment

class HomeToolbarController(
    private val fragment: HomeFragment,
    private val binding: HomeBinding,
    private val viewModel: HomeViewModel
) {

    /**
     * Assigned in the init block, so methods are only usable once construction finishes.
     */
    private val cartMenuItem: MenuItem

    private fun loadFragment(fragment: Fragment) {
        this.fragment.childFragmentManager.beginTransaction()
            .replace(binding.fragment.id, fragment)
            .commit()
    }

    fun updateCartVisibility(visble: Boolean?) {
        cartMenuItem.actionView?.findViewById<ImageView>(R.id.menuBadgeImage)
            ?.setImageResource(R.drawable.ic_cart)
        // A null flag hides and disables the item, as false does.
        cartMenuItem.isVisible = visble ?: false
        cartMenuItem.isEnabled = visble ?: false
    }

    fun updateBadgeCount(count: Int?) {
        cartMenuItem.actionView?.findViewById<TextView>(R.id.menuBadgeCount)?.run {
            // Hidden for 0 or null, otherwise visible.
            visibility = if (count == 0 || count == null) View.GONE else View.VISIBLE
            // 1 to 9 show the digit; 10 to 999999 show a fixed string resource; any other value
            // keeps the previous text.
            if (count in 0..9) {
                text = count.toString()
            } else if (count in 10..999999) {
                text = context.resources.getString(R.string.common_a_lot_of_items_in_the_cart)
            }
        }
    }

    init {
        binding.toolbarHome.inflateMenu(R.menu.menu_home)
        cartMenuItem = binding.toolbarHome.menu.findItem(R.id.menu_cart)
        cartMenuItem.actionView?.setOnClickListener(viewModel.searchClick)
    }

    fun showFilterButton() {
        with(binding.filterButton) {
            // Springs translationY back to 0, returning the button to its laid-out position.
            val animation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f)
            animation.spring.stiffness = 200f
            animation.start()
        }
    }

    fun moveFilterButton(y: Float) {
        binding.filterButton.apply {
            // Distance from the button's current top to y, plus its height and a gap; e.g. y=600,
            // this.y=400, height=50, gap=8 gives 258, so translationY springs to -258.
            val finalHeight =
                y - this.y + height + context.resources.getDimension(R.dimen.gap_lxs)
            val animation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, -finalHeight)
            // A lower stiffness than showFilterButton's 200, so this move is slower.
            animation.spring.stiffness = 50f
            animation.start()
        }
    }

    fun showFilters(filter: HomeLayoutFilters) {
        loadFragment(HomeLayoutFragment.newInstance(filter))
    }
}
