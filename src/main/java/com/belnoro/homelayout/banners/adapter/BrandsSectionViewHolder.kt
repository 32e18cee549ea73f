/*
 * Binds a horizontal brands carousel inside the home layout. Each bound section gets a
 * BrandsViewModel keyed by its endpoint type, id and name, scoped to the fragment. The holder
 * observes that view model's items, loading state, empty or error state and visibility. While
 * loading, the real adapter is swapped for a shimmer adapter and restored afterwards. Clicks go to
 * the router, which either opens a brand or follows the section's view-all deep link.
 */
package com.belnoro.homelayout.banners.adapter

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.common.datetime.appendQueryParam
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.RecyclerSectionBinding
import com.belnoro.homelayout.modules.brandslist.BrandsViewModel
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionAdapter

class BrandsSectionViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    val repository: javax.inject.Provider<BannersRepository>,
    private val deeplinkManager: DeeplinkNavigator,
    val router: BrandsRouter,
    private val fragment: Fragment
) : BaseSectionViewHolder<BrandsSection>(itemView, fragment.viewLifecycleOwner) {

    /**
     * The !! throws if the item view was not inflated from a data-binding layout.
     */
    private val binding: RecyclerSectionBinding =
        DataBindingUtil.bind<RecyclerSectionBinding>(itemView)!!

    private val adapter = BannersAdapter()

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BrandsSectionViewHolder.adapter
            // Snaps the first visible tile to the start edge.
            GravitySnapHelper(Gravity.START, false).attachToRecyclerView(this)
        }
    }

    private fun showShimmer() {
        // Resetting first leaves the real adapter in a known state before the shimmer adapter
        // replaces it.
        hideShimmer()
        binding.setExpanded(true)
        binding.recyclerView.apply {
            adapter = SectionAdapter(layoutRes = LayoutIds.shimmerItem).apply {
                notifyDataSetChanged()
            }
            // Layout is frozen while placeholders show, and hideShimmer releases it.
            suppressLayout(true)
        }
    }

    private fun hideShimmer() {
        binding.setExpanded(false)
        binding.recyclerView.apply {
            adapter = this@BrandsSectionViewHolder.adapter.apply {
                notifyDataSetChanged()
            }
            suppressLayout(false)
        }
    }

    private fun observeSection(item: BrandsSection, position: Int) {
        // Sections that share endpoint type, id and name get the same view model instance from the
        // fragment's store.
        val categoriesViewModel = createViewModel("${item.endpointType}.${item.id}.${item.name}")
        with(categoriesViewModel) {
            items.observe(this@BrandsSectionViewHolder) {
                // A null emission clears the carousel.
                adapter.items = it ?: emptyList()
            }
            categoryState.observe(this@BrandsSectionViewHolder) {
                // Any emission on categoryState, whatever its value, removes this section from the
                // home screen.
                viewModel.removeSection(item)
            }
            loading.observe(this@BrandsSectionViewHolder) { isLoading ->
                if (isLoading == true) showShimmer() else hideShimmer()
            }
            isItemSelected(item).observe(this@BrandsSectionViewHolder) { isVisible ->
                binding.setVisible(isVisible)
                // Visibility also decides whether the adapter shows its "more" tile.
                adapter.showMore = isVisible
            }
        }

        with(categoriesViewModel) {
            selectItem(item, position = position)
        }
    }

    private fun bindSection(section: BrandsSection) {
        binding.setSection(section)
        // The header click and the adapter's "more" tile both open viewAllDeeplink with the
        // section name added as a title query parameter. With no deep link, null reaches
        // handleDeeplink.
        binding.setClickHandler(View.OnClickListener {
            with(router) {
                handleDeeplink(section.viewAllDeeplink?.appendQueryParam("title", section.name))
            }
        })

        with(adapter) {
            onMoreClick = {
                with(router) {
                    handleDeeplink(section.viewAllDeeplink?.appendQueryParam("title", section.name))
                }
            }
            onItemClick = {
                router.openBrand(it, section.sectionInfo)
            }
        }
    }

    override fun bind(item: BrandsSection, position: Int) {
        // Click handlers are set before observers start, so items shown from LiveData already have
        // current callbacks.
        bindSection(item)
        observeSection(item, position)
    }

    /**
     * The factory is used only when no view model exists for the key yet. Then it builds a
     * BrandsViewModel around a repository taken from the provider.
     */
    private fun createViewModel(key: String): BrandsViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return BrandsViewModel(repository.get()) as T
            }
        }).get(key, BrandsViewModel::class.java)
    }
}
