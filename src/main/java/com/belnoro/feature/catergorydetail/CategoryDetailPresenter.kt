/*
 * Sets up the category detail screen's toolbar and places its list and sort fragments as soon as
 * it is constructed, then serves as the CategoryMenuView that shows, hides and tints the list and
 * map menu items. Because the init block does this work, the binding must already be inflated and
 * the activity must be able to commit fragments when the presenter is created. The list fragment's
 * arguments come from intent extras and from trackingData. The menu methods only take effect after
 * bindMenu has stored the items.
 */
package com.belnoro.feature.catergorydetail

import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.belnoro.R
import com.belnoro.app.switchmaps.GridSortFragment
import com.belnoro.binding.CategoryDetailBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantBigListFragment
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.coreui.common.extensions.setTintWithBlendMode
import com.belnoro.coreui.common.extensions.toPixelSize

class CategoryDetailPresenter(
    private val binding: CategoryDetailBinding,
    val activity: AppCompatActivity,
    val trackingData: TrackingData
): CategoryMenuView {

    /**
     * Null until bindMenu runs; until then, visibility and tint calls do nothing for these items.
     */
    private var listMenuItem: MenuItem? = null
    private var mapMenuItem: MenuItem? = null

    /**
     * These initializers sit above the init block, so they run first and are set by the time
     * initFragments builds the list fragment.
     */
    private val title = activity.intent.getStringExtra(CategoryDetailActivity.moduleTypeKey)
    private val sortIndex = activity.intent.getIntExtra(CategoryDetailActivity.categoryPanelsTotalCountKey, 0)
    private val subtitle = activity.intent.getStringExtra(CategoryDetailActivity.categoryPanelNameKey)
    private val categoryId = activity.intent.getLongExtra(CategoryDetailActivity.categoryIdKey, 0)
    private val cityId = activity.intent.getIntExtra(CategoryDetailActivity.categoryPositionKey, 0)

    /**
     * Lazy, so showListFragment reuses one fragment instance however often it is called. The app
     * bar offset is two thirds of toPixelSize(activity); for example, 300 gives 200.
     */
    private val listFragment by lazy {
        RestaurantBigListFragment.newCategoryInstance(
            sortType = SortType.RECOMMENDED,
            categoryId = categoryId,
            categoryPosition = cityId,
            isActivityScope = true,
            appBarOffset = 2 * toPixelSize(activity) / 3,
            restaurantSource = trackingData.source,
            modulePosition = trackingData.modulePosition,
            categoryPanelModuleType = title,
            categoryPanelName = subtitle,
            categoryPanelTotalCountInModule = sortIndex,
            referral = trackingData.referral
        )
    }

    private val sortFragment by lazy {
        GridSortFragment.newInstance()
    }

    /**
     * Runs after the property initializers above, because Kotlin runs initializers and init blocks
     * in source order.
     */
    init {
        setupToolbar(toolbar = binding.toolbar)
        initFragments()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The list goes into headerContainer and the sort fragment into bottomContainer.
     */
    private fun initFragments() {
        showListFragment(activity.supportFragmentManager)
        showSortFragment(activity.supportFragmentManager)
    }

    override fun setMenuListVisible(visible: Boolean) {
        listMenuItem?.isVisible = visible
    }

    /**
     * Requires a non-null menu that contains menu_list and menu_map; otherwise the !! throws.
     */
    override fun bindMenu(menu: Menu?) {
        listMenuItem = menu?.findItem(R.id.menu_list)!!
        mapMenuItem = menu.findItem(R.id.menu_map)!!
    }

    override fun setMenuMapVisible(visible: Boolean) {
        mapMenuItem?.isVisible = visible
    }

    /**
     * Tints with SRC_ATOP. Any icon that is null is skipped, and the menu icons are tinted only if
     * bindMenu has already run.
     */
    override fun tintIcons(tintColor: Int) {
        binding.toolbar.navigationIcon
            ?.let { setTintWithBlendMode(it, tintColor, PorterDuff.Mode.SRC_ATOP) }
        listMenuItem?.icon
            ?.let { setTintWithBlendMode(it, tintColor, PorterDuff.Mode.SRC_ATOP) }
        mapMenuItem?.icon
            ?.let { setTintWithBlendMode(it, tintColor, PorterDuff.Mode.SRC_ATOP) }
    }

    /**
     * Does nothing when fragmentManager is null.
     */
    fun showListFragment(fragmentManager: FragmentManager?) {
        fragmentManager?.replaceFragment(fragment = listFragment, target = binding.headerContainer.id)
    }

    fun showSortFragment(fragmentManager: FragmentManager?) {
        fragmentManager?.replaceFragment(fragment = sortFragment, target = binding.bottomContainer.id)
    }
}
