/*
 * Shows a compact restaurant list section as a horizontal three-row grid. On each bind it wires
 * header and item clicks to the router, then gets a fragment-scoped view model keyed per section.
 * It observes that view model's items, count, loading flag, view-all flag and error events. While
 * loading, the grid swaps to a placeholder adapter and freezes its layout.
 */
package com.belnoro.homelayout.compactlist

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.HomeSectionListBinding
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionAdapter

class CompactRestaurantsListViewHolder constructor(
    itemView: View,
    private val viewModel: HomeViewModel,
    val repository: javax.inject.Provider<CompactRestaurantsListRepository>,
    private val deeplinkManager: DeeplinkNavigator,
    val router: CompactRestaurantsListRouter,
    private val fragment: Fragment
) : BaseSectionViewHolder<CompactRestaurantsListSection2>(itemView, fragment.viewLifecycleOwner) {

    /**
     * The !! throws at construction if itemView has no data binding.
     */
    private val binding = DataBindingUtil.bind<HomeSectionListBinding>(itemView)!!

    private val adapter = CompactListAdapter()

    init {
        with(binding.itemList) {
            // Three rows that scroll sideways, so items fill column by column.
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
            adapter = this@CompactRestaurantsListViewHolder.adapter
            // After a scroll, the grid settles with a column against the start edge.
            GravitySnapHelper(Gravity.START, false).attachToRecyclerView(this)
        }
    }

    private fun showLoadingState() {
        // Reuses the reset done in hideLoadingState, then overrides its header flag, so the header
        // flag is true only while loading.
        hideLoadingState()
        binding.setShowHeader(true)
        with(binding.itemList) {
            // Placeholder rows come from a generic adapter using the loading layout, and
            // suppressLayout stops layout and scrolling until loading ends.
            adapter = SectionAdapter(LayoutIds.compactListLoadingItem).apply { notifyDataSetChanged() }
            suppressLayout(true)
        }
    }

    private fun hideLoadingState() {
        binding.setShowHeader(false)
        with(binding.itemList) {
            // Reattaches the shared adapter, whose items survive the swap, and refreshes it.
            adapter = this@CompactRestaurantsListViewHolder.adapter.apply { notifyDataSetChanged() }
            suppressLayout(false)
        }

    }

    private fun observeViewModel(item: CompactRestaurantsListSection2, section: Int) {
        // The key gives each section its own view model within the fragment, so rebinding the same
        // section returns the existing instance and its items. For example, type "x", id "7" and
        // name "Top" give "x.7.Top".
        createViewModel("${item.endpointType}.${item.id}.${item.name}").apply {
            items.observe(this@CompactRestaurantsListViewHolder) { list ->
                adapter.items = list.orEmpty()
            }
            typeId.observe(this@CompactRestaurantsListViewHolder) { id ->
                adapter.setTotalCount(id)
            }
            // Any error event from the repository removes this section from the home list.
            navigationEvents.observe(this@CompactRestaurantsListViewHolder) {
                viewModel.removeSection(item)
            }
            loadingState.observe(this@CompactRestaurantsListViewHolder) { isLoading ->
                when (isLoading) {
                    true -> showLoadingState()
                    else -> hideLoadingState()
                }
            }
            // One flag drives both the header action and the adapter's load-more entry.
            getViewAllVisibility(item).observe(this@CompactRestaurantsListViewHolder) { showViewAll ->
                binding.setShowAction(showViewAll)
                adapter.showLoadMore = showViewAll
            }
            loadSection(item, section)
        }
    }

    private fun bindSectionItems(item: CompactRestaurantsListSection2) {
        binding.setModel(item)
        binding.setOnClickListener {
            // The header and the load-more entry open the same view-all deeplink.
            router.handleDeeplink(item.viewAllDeeplink)
        }
        adapter.onLoadMoreClick = {
            router.handleDeeplink(item.viewAllDeeplink)
        }
        adapter.itemClickListener = { restaurant, position ->
            router.onRestaurantClick(restaurant, position, item.sectionInfo)
        }
    }

    private fun createViewModel(key: String): CompactRestaurantsListViewModel {
        // The factory runs only when the fragment has no view model under the key, so
        // repository.get() is called once per new instance.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CompactRestaurantsListViewModel(repository.get()) as T
            }
        }).get(key, CompactRestaurantsListViewModel::class.java)
    }

    override fun bind(item: CompactRestaurantsListSection2, position: Int) {
        bindSectionItems(item)
        observeViewModel(item, position)
    }
}
