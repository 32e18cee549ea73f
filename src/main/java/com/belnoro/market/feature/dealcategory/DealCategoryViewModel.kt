/*
 * Holds the deal category screen's state and drives paging, refresh, filters and the collapsing
 * toolbar. It wraps the repository's live data with callbacks that update the bound text fields,
 * the loaded count and the loading flag on each new value. List scroll positions request the next
 * page near the end, and a location update loads the first page if nothing is loaded. The filter
 * screen's result is passed to the repository. Deal clicks and filter taps are emitted as single
 * events.
 */
package com.belnoro.market.feature.dealcategory

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapToUnit
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.binding.OnPositionListener
import com.belnoro.market.MarketColors
import com.belnoro.market.MarketDimen
import com.belnoro.market.StringIds
import com.belnoro.market.feature.dealslist.DealsCardItem
import com.belnoro.market.feature.dealslist.list.DealListFilters
import com.belnoro.market.feature.dealslist.list.OpenDealDetailEvent
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.min

class DealCategoryViewModel(
    private val resource: ResourceProvider,
    private val repository: DealCategoryRepositoryImpl
) : ViewModel() {

    /**
     * Size of the current deal list, set from the deals callback; it stays zero until the first
     * list arrives, which blocks paging.
     */
    private var loadedCount = 0

    val titleText = ObservableField<String>()
    val resultsText = ObservableField<String>()
    val descriptionText = ObservableField<String>()
    val imageUrlText = ObservableField<String>()

    val category = repository.categoryLiveData.onBeforeValue {
        titleText.set(it?.name)
        descriptionText.set(it?.description)
        imageUrlText.set(it?.imageUrl)
    }

    val totalCount = repository.totalCount.onBeforeValue {
        // A null total counts as zero both for choosing the plural form and for the number shown.
        resultsText.set(resource.getQuantityString2(StringIds.RESULTS_COUNT, it?:0, it?:0))
    }

    val isLoading = ObservableBoolean(false)
    val itemClickListener: (DealsCardItem) -> Unit = { onDealClicked(it) }
    val deals: LiveData<List<DealsCardItem?>?> = repository.deals.onBeforeValue {
        // Each list sets loadedCount to its full size, null entries included, and clears the
        // loading flag that refresh() sets.
        setLoadedCount(it?.size ?: 0)

        isLoading.set(false)
    }

    /**
     * Paging is allowed only once something is loaded and the repository's loadMoreError value is
     * not true.
     */
    private fun canLoadMore() = loadedCount > 0 && hasNextPage.value != true

    private fun hasMorePages(): Boolean {
        // With no total known yet the limit is zero, so no page is requested; 40 loaded of 57
        // gives true.
        return loadedCount < (repository.totalCount.value ?: 0)
    }

    // Starts loading the next page when the list is scrolled close to its end
    private fun shouldLoadMore(position: Int): Boolean {
        // True within the last four loaded items: with 20 loaded, positions 16 and above qualify.
        return (position >= (loadedCount - 4) && canLoadMore())
    }

    val hasNextPage = repository.loadMoreError

    /**
     * Each location value tries a first load, so a location that arrives after startup still fills
     * an empty list.
     */
    val locationChanged = repository.location.mapToUnit {
        loadFirstPageIfEmpty()
    }

    /**
     * How far the app bar collapses before the toolbar is fully opaque: the expanded toolbar
     * height minus the theme's action bar height.
     */
    private val maxScrollDistance = resource.getDimensionPixelOffset2(MarketDimen.TOOLBAR_HEIGHT) -
            resource.resolveThemeDimension(android.R.attr.actionBarSize)
    val toolbarVisible = ObservableField<Boolean>(false)
    val toolbarColor = ObservableField<Int>()
    val titleColor = ObservableField<Int>()
    val appBarListener = createAppBarListener()
    val dealClickEvent = SingleEventLiveData<OpenDealDetailEvent>()
    val scrollListener = createScrollListener()
    val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }
    val filterClickListener = createFilterClickListener()
    val hasActiveFilters = ObservableBoolean(false)
    private var filters = DealListFilters.EMPTY
    val filterEvent = SingleEventLiveData<DealListFilters>()

    init {
        // The first load starts as soon as the view model is created.
        repository.fetchDeals()
    }

    private fun createScrollListener() = object : OnPositionListener {
        override fun onPositionChanged(position: Int) {
            // Position 0 never pages; otherwise more items must exist on the server and the
            // position must be near the end.
            if (position > 0) {
                if (hasMorePages() && shouldLoadMore(position)) {
                    repository.loadNextPage()
                }
            }
        }
    }

    private fun createFilterClickListener() = View.OnClickListener {
        // Sends the repository's filters, not the local filters field, and falls back to the empty
        // filters.
        filterEvent.value = repository.filters.value ?: DealListFilters.EMPTY
    }

    private fun createAppBarListener(): AppBarLayout.OnOffsetChangedListener {
        return AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val scrollDistance = Math.abs(verticalOffset)
            // The collapse fraction is capped at 1: with a distance of 100, an offset of -50 gives
            // 0.5, a color halfway from transparent to the toolbar background.
            val scrollFraction = min(1f, scrollDistance.toFloat() / maxScrollDistance)
            val transparent = resource.getColor(android.R.color.transparent)
            val background = resource.getColor(MarketColors.TOOLBAR_BACKGROUND)
            val toolbarColor = ArgbEvaluator().evaluate(scrollFraction, transparent, background) as Int

            // Blending with ratio 1 yields the toolbar color itself; the title is dark when its
            // luminance is above 0.5 and white otherwise.
            val luminanceMap = ColorUtils.blendARGB(Color.BLACK, toolbarColor, 1f)
            val luminance = ColorUtils.calculateLuminance(luminanceMap)
            val isBrightBackground = luminance > 0.5

            this.titleColor.set(if (isBrightBackground) {
                resource.getColor(MarketColors.TITLE_DARK)
            } else {
                Color.WHITE
            })

            this.toolbarColor.set(toolbarColor)
            // The toolbar counts as visible only once the bar is fully collapsed.
            this.toolbarVisible.set(scrollFraction >= 1f)
        }
    }

    private fun loadFirstPageIfEmpty() {
        // Loads only when no list has arrived and no request is running, so repeated location
        // updates do not start duplicate loads.
        if (repository.deals.value == null && !repository.isLoading) {
            repository.fetchDeals()
        }
    }

    fun refresh() {
        // The indicator stays on until the next deal list clears it; this calls the repository's
        // retry, while reloadDeals calls its refresh.
        isLoading.set(true)
        repository.retry()
    }

    fun reloadDeals() {
        repository.refresh()
    }

    fun onFiltersResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            // Cancelled results, results without data and other request codes change nothing.
            if (resultCode == Activity.RESULT_OK) {
                // Request code of the filter screen
                if (requestCode == 995) {
                    // A missing filters extra resets to the empty filters; the active flag depends
                    // only on whether any merchant is selected.
                    filters = data.getParcelableExtra<DealListFilters>("com.belnoro.feature.emarket.dealslist.filter.EXTRA_FILTERS") ?: DealListFilters.EMPTY
                    repository.applyFilters(filters)
                    hasActiveFilters.set(filters.merchants.isNotEmpty())
                }
            }
        }
    }

    fun onDealClicked(item: DealsCardItem) {
        val dealId = item.id
        // Items without an id emit no event.
        if (dealId != null) {
            dealClickEvent.value = OpenDealDetailEvent(dealId)
        }
    }

    fun setLoadedCount(count: Int) {
        loadedCount = count
    }
}
