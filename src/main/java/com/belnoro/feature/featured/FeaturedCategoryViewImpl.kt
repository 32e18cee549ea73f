/*
 * Implements the featured category view for one activity. On construction it makes the binding's
 * toolbar the action bar with up navigation and puts the restaurant list fragment into the frame
 * container. Menu items are held only after bindMenuItems runs; until then, visibility changes and
 * icon tinting touch only the navigation icon. The list fragment is created once, lazily, and
 * reused on every showFragment call.
 */
package com.belnoro.feature.featured

import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.belnoro.R
import com.belnoro.binding.FeaturedCategoryBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.coreui.common.extensions.setTintWithBlendMode
import com.belnoro.coreui.common.extensions.toPixels
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantBigListFragment

class FeaturedCategoryViewImpl(
    private val binding: FeaturedCategoryBinding,
    val activity: AppCompatActivity,
    val trackingData: TrackingData
) : FeaturedCategoryView {

    private var listMenuItem: MenuItem? = null
    private var mapMenuItem: MenuItem? = null
    /**
     * Built on first access by showFragment, so the fragment arguments are read only then; later
     * calls replace with this same instance.
     */
    private val fragment by lazy {
        RestaurantBigListFragment.newInstance(
            sortType = SortType.RECOMMENDED,
            sortByDistance = true,
            appBarOffset = activity.toPixels(),
            isFeatured = true,
            restaurantSource = trackingData.source
        )
    }

    init {
        setupToolbar()
    }

    override fun bindMenuItems(menu: Menu?) {
        // If menu is null or either item is missing, the !! throws; after this line menu is
        // smart-cast to non-null, which is why the next line needs no safe call.
        listMenuItem = menu?.findItem(R.id.menu_list)!!
        mapMenuItem = menu.findItem(R.id.menu_map)!!
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        configureActionBar(toolbar)
        showFragment(activity.supportFragmentManager)
    }

    private fun configureActionBar(toolbar: Toolbar) {
        activity.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun showFragment(fragmentManager: FragmentManager?) {
        // A null manager skips the replacement and leaves the container empty.
        fragmentManager?.replaceFragment(binding.frameContainer.id, fragment)
    }

    override fun setListVisible(isVisible: Boolean) {
        // The safe call makes this a no-op until bindMenuItems has stored the item.
        listMenuItem?.isVisible = isVisible
    }

    override fun setMapVisible(isVisible: Boolean) {
        mapMenuItem?.isVisible = isVisible
    }

    override fun tintIcons(@ColorInt color: Int) {
        val toolbar = binding.toolbar
        // SRC_ATOP paints the color only where the icon is already opaque, so the icon's shape
        // stays and only its color changes.
        toolbar.navigationIcon?.setTintWithBlendMode(color, PorterDuff.Mode.SRC_ATOP)

        listMenuItem?.icon?.setTintWithBlendMode(color, PorterDuff.Mode.SRC_ATOP)
        mapMenuItem?.icon?.setTintWithBlendMode(color, PorterDuff.Mode.SRC_ATOP)
    }

}
