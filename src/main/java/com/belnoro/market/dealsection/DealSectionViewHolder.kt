/*
 * Binds one DealSection to a data-binding layout and sends clicks to deal details through
 * DealSectionRouter.
 */
package com.belnoro.market.dealsection

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.market.binding.DealsListBinding
import com.belnoro.market.feature.dealslist.list.OpenDealDetailEvent

class DealSectionViewHolder(itemView: View,
                            private val viewModel: HomeViewModel,
                            private val router: DealSectionRouter,
                            private val fragment: Fragment
) : BaseSectionViewHolder<DealSection>(itemView, fragment.viewLifecycleOwner) {

    /**
     * The cast requires the inflated layout to bind to DealsListBinding, and any other layout
     * fails at construction.
     */
    private val binding: DealsListBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as DealsListBinding

    override fun bind(item: DealSection, position: Int) {
        binding.setDeals(item.deal)
        binding.setClickListener(View.OnClickListener {
            val dealId = item.deal?.id
            // Clicks are ignored when the section's deal is null or has no id.
            if (dealId != null) {
                router.navigateToDeal(OpenDealDetailEvent(dealId))
            }
        })
    }
}
