/*
 * Binds a HereAndNowSection to a card layout and sends a card tap to the router with that
 * section's deeplink.
 */
package com.belnoro.feature.hereandnow2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.binding.BaseCardBinding
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.restaurants.RestaurantsSectionListener
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder

class HereAndNowViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    private val deeplinkManager: DeeplinkNavigator,
    val router: RestaurantsSectionListener,
    private val fragment: Fragment
) : BaseSectionViewHolder<HereAndNowSection>(itemView, fragment.viewLifecycleOwner) {
    /**
     * Construction throws unless the view's layout is a data binding layout.
     */
    private val binding = DataBindingUtil.bind<BaseCardBinding>(itemView)!!

    override fun bind(item: HereAndNowSection, position: Int) {
        bindSection(item)
    }

    private fun bindSection(item: HereAndNowSection) {
        binding.setViewModel(item)
        // The listener is replaced on each bind, so a recycled holder opens the latest item's
        // deeplink.
        binding.card.setOnClickListener {
            router.handleDeeplink(item.deeplink)
        }
    }
}
