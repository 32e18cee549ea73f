/*
 * Shows a horizontal, start-snapping list of restaurants for one recently viewed section. On bind
 * it sets click callbacks that route to restaurant detail with the section info. It then resolves
 * a repository for the section's endpoint type and gets a fragment-scoped RecentlyViewedViewModel
 * keyed per section. That view model's LiveData drive the list items, a placeholder while loading,
 * and removal of the section from HomeViewModel. An endpoint type with no repository removes the
 * section at once.
 */
package com.belnoro.homelayout.di.deeplink

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import android.location.Location
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.DimenRes
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.RecentlyViewedSectionBinding
import com.belnoro.homelayout.restaurant.factory.DeepLinkParser
import com.belnoro.homelayout.restaurant.factory.HomeLayoutCallback
import com.belnoro.homelayout.restaurants.RestaurantsSectionItem
import com.belnoro.homelayout.restaurants.RestaurantsSectionListener
import com.belnoro.homelayout.section.timeslot.HomeSectionAdapter
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionAdapter
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import javax.inject.Provider

class RecentlyViewedViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    private val repositoryFactory: Provider<DeepLinkParser>,
    private val deeplinkManager: DeeplinkNavigator,
    val router: RestaurantsSectionListener,
    private val fragment: Fragment
) : BaseSectionViewHolder<RecentlyViewedSection>(itemView, fragment.viewLifecycleOwner) {

    /**
     * Throws if the view is not a data binding layout for RecentlyViewedSectionBinding.
     */
    private val binding = DataBindingUtil.bind<RecentlyViewedSectionBinding>(itemView)!!
    private var section: RecentlyViewedSection? = null

    /**
     * One adapter per holder, reused across binds; showContent puts it back after the placeholder
     * adapter.
     */
    private val adapter = HomeSectionAdapter().apply { showMore = false }

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@RecentlyViewedViewHolder.adapter
            addItemDecoration(OffsetItemDecoration(context.resources.getDimensionPixelSize(DimenRes.section_item_spacing)))
            GravitySnapHelper(Gravity.START, false).attachToRecyclerView(this)
        }
    }

    override fun bind(item: RecentlyViewedSection, position: Int) {
        this.section = item
        setupCallbacks(item)
        bindSection(this, item, position)
    }

    /**
     * Does nothing when obtainViewModel returns null, because the section has then already been
     * removed.
     */
    private fun bindSection(lifecycleOwner: LifecycleOwner, section: RecentlyViewedSection, position: Int) {
        obtainViewModel(section)?.let { viewModel: RecentlyViewedViewModel ->
            viewModel.itemsLiveData.observe(this) { items -> onItemsChanged(items) }
            viewModel.sectionInfoLiveData.observe(this) { onSectionInfoChanged(section, it) }
            viewModel.loadingLiveData.observe(this) { onLoadingChanged(it) }
            viewModel.locationLiveData.observe(lifecycleOwner) { onLocationChanged(it) }
            viewModel.refresh(section, position)
        }
    }

    private fun onItemsChanged(items: List<RestaurantsSectionItem>?) {
        adapter.items = items ?: listOf()
    }

    /**
     * Any value emitted on the error LiveData, null included, removes this section from the home
     * layout; the error itself is not read.
     */
    private fun onSectionInfoChanged(section: RecentlyViewedSection, errorResponse: ErrorResponse?) {
        viewModel.removeSection(section)
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        // A null loading state counts as not loading and shows content.
        if (true == isLoading) {
            showPlaceholder()
        }
        else {
            showContent()
        }
    }

    private fun onLocationChanged(location: Location?) {
        onLocationReceived()
    }

    private fun onLocationReceived() {
        //TODO HANDLE LOCATION
    }

    private fun setupCallbacks(section: RecentlyViewedSection) {
        binding.setItem(section)
        // Both click callbacks use the section info of the section bound at that moment; a new
        // bind replaces them.
        adapter.onItemClick = { item, pos ->
            router.openRestaurantDetail(item, pos, info = section.sectionInfo)
        }
        adapter.onTimeSlotClick = { item, slotId, pos ->
            router.openRestaurantDetail(item, pos, slotId, section.sectionInfo)
        }
    }

    private fun obtainViewModel(section: RecentlyViewedSection): RecentlyViewedViewModel? {
        // For example, endpointType recent, id a.b and name Recent give the key recent.a.b.Recent.
        // The same key returns the same view model from the fragment's store, so it outlives
        // rebinds of this holder.
        val key = "${section.endpointType}.${section.id}.${section.name}"
        var viewModel: RecentlyViewedViewModel? = null
        val repository = repositoryFactory.get().resolve(section.endpointType)
        if (null != repository) {
            viewModel = ViewModelProvider(fragment, ViewModelFactory(repository))
                .get(key, RecentlyViewedViewModel::class.java)
        } else {
            this.viewModel.removeSection(section)
        }
        return viewModel
    }

    /**
     * Restores the real adapter and lets the list lay out again; showPlaceholder also calls it to
     * reset state before swapping.
     */
    private fun showContent() {
        binding.setLoading(false)
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.suppressLayout(false)
    }

    private fun showPlaceholder() {
        showContent()
        binding.setLoading(true)
        // A new placeholder adapter is built for each loading state, and layout is suppressed so
        // the list stays fixed while it shows.
        val adapterWithPlaceholder = SectionAdapter(LayoutIds.section_placeholder_item)
        with(adapterWithPlaceholder) { notifyDataSetChanged() }
        binding.recyclerView.adapter = adapterWithPlaceholder
        binding.recyclerView.suppressLayout(true)
    }

    /**
     * Ignores the requested class and always builds RecentlyViewedViewModel with the given
     * callback, so it suits only that class.
     */
    class ViewModelFactory(private val callback: HomeLayoutCallback) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecentlyViewedViewModel(callback) as T
        }
    }
}
