/*
 * Wires the no-show web screen together: construction hands the view model to the binding, and
 * back presses are routed through the view.
 */
package com.belnoro.feature.ernoshow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.NoShowWebBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.home.HomeBottomSection

class ErNoShowPresenter(
    private val activity: FragmentActivity,
    private val binding: NoShowWebBinding,
    private val view: ErNoShowView,
    private val router: ErNoShowRouter,
    private val viewModel: ErNoShowViewModel2
) : LifecycleBinder {
    init {
        binding.setNoShowData(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {

    }

    private fun openNewsFeed() {
        router.openHomeSection(HomeBottomSection.NewsFeed)
    }

    /**
     * Returns true when the press is consumed, either by stepping back in web history or by
     * opening the news feed from a confirmation page. False lets the caller handle it.
     */
    fun handleBackPress(): Boolean {
        return view.goBackOrFinish {
            openNewsFeed()
        }
    }
}
