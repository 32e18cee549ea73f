package com.belnoro.homelayout.restaurants

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.model.Either
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.coreui.common.extensions.addOptionalQueryParameter
import com.belnoro.coreui.common.extensions.addQueryParameter
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.homelayout.DimenRes
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.RestaurantCarouselBinding
import com.belnoro.homelayout.section.timeslot.HomeSectionAdapter
import com.belnoro.homelayout.restaurants.section.SectionRepositoryProvider
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionAdapter
import extensions.lifecycle.flow.observe
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

internal class RestaurantCarouselViewHolder(
    itemView: View,
    val viewModel: HomeViewModel,
    private val repositoryFactory: javax.inject.Provider<SectionRepositoryProvider>,
    private val deeplinkManager: DeeplinkNavigator,
    val router: RestaurantsSectionListener,
    val tracker: RestaurantSectionTracker,
    private val fragment: Fragment
) : BaseSectionViewHolder<RestaurantsSection>(
    itemView,
    fragment.viewLifecycleOwner
) {

    private val binding: RestaurantCarouselBinding = DataBindingUtil.bind(itemView)!!
    private val adapter = HomeSectionAdapter()
    /**
     * Null means no state has been shown yet.
     */
    private var showingError: Boolean? = null

    init {
        binding.recyclerView.run {
            val offset = context.resources.getDimensionPixelSize(DimenRes.sectionItemSpacing)
            addItemDecoration(OffsetItemDecoration(offset))

            GravitySnapHelper(Gravity.START, false).attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@RestaurantCarouselViewHolder.adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeState(lifecycleOwner: LifecycleOwner, item: RestaurantsSection, slot: Int) {
        val section = createItemViewModel(item) ?: return

        // The placeholder shows only until the first non-loading result. Once showingError is
        // false, a later Loading state keeps the real list instead of going back to the
        // placeholder.
        lifecycleOwner.observe(section.items) { result ->
            val showLoading = result is Either.Left &&
                result.a is PlaceholderState.Loading && showingError != false

            // The adapter is swapped only when the loading flag flips, so repeated emissions with
            // the same flag don't reset the list.
            if (showLoading != showingError) {
                showingError = showLoading

                binding.setIsLoading(showLoading)
                binding.recyclerView.apply {
                    adapter = when {
                        showLoading -> SectionAdapter(LayoutIds.sectionPlaceholderItem)
                        else -> this@RestaurantCarouselViewHolder.adapter
                    }.also { it.notifyDataSetChanged() }
                    // Layout is held while the placeholder is shown and released when the real
                    // adapter returns.
                    suppressLayout(showLoading)
                }
            }

            when (result) {
                is Either.Left -> {
                    // A failed load removes the whole section from the home layout.
                    if (result.a is PlaceholderState.Failure) {
                        viewModel.removeSection(item)
                    }
                }
                is Either.Right -> {
                    val viewState = result.b
                    adapter.items = viewState.items
                    adapter.showMore = viewState.isShowAllVisible
                    binding.setIsShowAllVisible(viewState.isShowAllVisible)
                }
            }
        }

        // The slot is passed only after the observer is attached, so results it triggers are
        // observed.
        section.onSlotChanged(slot)
    }

    private fun bindItemCallbacks(item: RestaurantsSection) {
        val section = createItemViewModel(item)

        binding.setItem(item)
        binding.setOnShowAllClick { navigateToItem(item, this, section) }

        adapter.onMoreClick = { navigateToItem(item, this, section) }
        adapter.onItemClick = { restaurant, position ->
            router.openRestaurantDetail(restaurant, position, info = item.sectionInfo)
            section?.onRestaurantClicked(restaurant, null, position + 1, item)
        }

        adapter.onTimeSlotClick = { restaurant, timeSlot, position ->
            router.openRestaurantDetail(restaurant, position, timeSlot, item.sectionInfo)
            section?.onRestaurantClicked(restaurant, timeSlot, position + 1, item)
        }
    }

    /**
     * The key is built from type, id and title. Rebinding the same item reuses its view model, and
     * items with equal type, id and title share one.
     */
    private fun createItemViewModel(
        item: RestaurantsSection,
        key: String = "${item.type}.${item.id}.${item.name}"
    ): RestaurantsSectionViewModel? {
        // Each section gets its own view model in the fragment's store, looked up by its key.
        val repository = repositoryFactory.get().repositoryFor(item.endpointType)
        val model = if (repository != null) {
            ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    RestaurantsSectionViewModel(
                        itemView.context.applicationContext,
                        repository,
                        item,
                        tracker
                    ) as T
            })[key, RestaurantsSectionViewModel::class.java]
        } else {
            // With no repository for this type, the section is dropped. The null result makes
            // observeState return early and turns the callback tracking calls into no-ops.
            viewModel.removeSection(item)
            null
        }
        return model
    }

    override fun bind(item: RestaurantsSection, slot: Int) {
        bindItemCallbacks(item)
        observeState(this, item, slot)
    }

    companion object {
        private fun navigateToItem(
            item: RestaurantsSection,
            holder: RestaurantCarouselViewHolder,
            viewModel: RestaurantsSectionViewModel?
        ) {
            // This is null when the item has no deeplink or the title parameter can't be added,
            // and it is passed on as null.
            val deeplink: String? =
                item.viewAllDeeplink?.let {
                    val link = it.addQueryParameter("title", item.name)
                    link?.addOptionalQueryParameter(
                        "modulePosition",
                        item.sectionInfo.modulePosition?.toString()
                    )
                }
            holder.router.handleDeeplink(deeplink)
            viewModel?.onSectionViewed(item)
        }
    }
}
