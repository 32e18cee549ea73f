/*
 * Shows one banner slider section on the home screen. Binding first stores the section in the
 * layout. It then gets a BannersViewModel for that section from the fragment's view model store,
 * observes its banners, error events and loading flag, and asks it to fetch. Banners feed the
 * pager adapter, and a click on a banner navigates and then tracks. An error event removes the
 * section from the HomeViewModel.
 */
package com.belnoro.homelayout.banners

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.common.extensions.addOnPageSelectedListener
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.databinding.AbstractBannerSliderBinding
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import javax.inject.Provider

class BannersSectionViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    val repository: Provider<BannerRepository>,
    val router: BannerRouter,
    val tracker: BannerTracker,
    private val fragment: Fragment,
) : BaseSectionViewHolder<BannerSection>(itemView, fragment.viewLifecycleOwner) {

    /**
     * The !! throws if the item view was not inflated from a data-binding layout.
     */
    private val binding: AbstractBannerSliderBinding =
        DataBindingUtil.bind<ViewDataBinding>(itemView)!! as AbstractBannerSliderBinding
    private val bannerAdapter = BannerPagerAdapter {
        router.navigate(it.deepLink, it.title)
        tracker.trackClick(it)
    }
    private var bannersViewModel: BannersViewModel? = null

    override fun bind(item: BannerSection, position: Int) {
        bindItem(item)
        bindViewModel(item, position)
    }

    private fun bindItem(item: BannerSection) {
        binding.setBannerData(item)
    }

    /**
     * ViewModelProvider returns the model already stored under this key in the fragment's store,
     * so the factory, and with it repository.get(), runs only the first time a key is seen.
     */
    private fun createViewModel(viewModelKey: String): BannersViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return BannersViewModel(repository.get()) as T
            }
        })[viewModelKey, BannersViewModel::class.java]

    }

    private fun bindViewModel(item: BannerSection, position: Int) {
        // one view model per section, keyed by its endpoint
        val viewModelKey = "${item.endpointType}.${item.id}.${item.endpointUrl}"
        bannersViewModel = createViewModel(viewModelKey)
        bannersViewModel?.getItems()?.observe(this) { banners ->
            bannerAdapter.setBanners(banners ?: emptyList())
            // Auto-scroll is on only with two or more banners, and a null list clears the pager.
            binding.setAutoScroll(banners != null && banners.isNotEmpty() && banners.size > 1)
        }
        // LiveData hands its latest value to a new observer, so an error already held removes the
        // section as soon as it binds.
        bannersViewModel?.getEvents()?.observe(this) {
            //when it fails, remove the section silently
            viewModel.removeSection(item)
        }
        bannersViewModel?.getLoading()?.observe(this) { loading ->
            if (loading == true) showLoading() else hideLoading()
        }
        bannersViewModel?.onItemBound(item, position)
    }

    init {
        binding.pager.adapter = bannerAdapter
        binding.pager.addOnPageSelectedListener {
            binding.indicator.setSelection(it)
        }
        ViewCompat.setNestedScrollingEnabled(binding.pager, false)
    }

    private fun hideLoading() {
        binding.setShowIndicator(false)
    }

    private fun showLoading() {
        binding.setShowIndicator(true)
    }
}
