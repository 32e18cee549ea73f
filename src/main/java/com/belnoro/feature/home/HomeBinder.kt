/*
 * Connects HomeViewModel to the screen. The constructor hands the view model to the data binding,
 * and bindTo subscribes to its LiveData for the owner's lifecycle, passing each value to
 * HomeScreenHelper or HomeNavigator. HomeActivity forwards intents, activity results and state
 * saving here. It also sets savedState, which onRestore and handleIncomingIntent read, so
 * savedState has to be set before bindTo.
 */
package com.belnoro.feature.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.HomeBaseBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.market.model.PaymentResultCode
import javax.inject.Inject

class HomeBinder @Inject constructor(
    binding: HomeBaseBinding,
    private val viewModel: HomeViewModel,
    val view: HomeScreenHelper,
    val router: HomeNavigator
) : LifecycleBinder {

    var savedState: Bundle? = null

    init {
        binding.setHome(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.refreshEvent.observe(owner,::onRefreshEvent)
        viewModel.sectionLiveData.observe(owner,::onShowSection)
        viewModel.restoreEvent.observe(owner,::onRestore)
        viewModel.selectedTab.observe(owner,::onSelectedTab)
        // Null pairs are dropped here. The handlers still check for null because their parameter
        // type allows it.
        viewModel.newsFeedPositions.filterNotNull().observe(owner,::onNewsFeedPositions)
        viewModel.activityPositions.filterNotNull().observe(owner,::onActivityPositions)
        viewModel.profilePositions.filterNotNull().observe(owner,::onMyProfilePositions)
        viewModel.marketPromptEvent.observe(owner,::onMarketPromptEvent)
        viewModel.paymentResultEvent.observe(owner,::onPaymentResultEvent)
    }

    fun handleActivityResult(requestCode: Int) {
        viewModel.resetToHome(requestCode)
    }
    fun handleNewIntent(navIntent: Intent?) {
        viewModel.handleIncomingIntent(navIntent, savedState)
    }
    fun onSaveInstanceState(outState: Bundle?) {
        router.saveFragment(outState)
        // Nothing is written until a section has been shown, and the key matches the one
        // HomeActivity.createIntent uses for the bottom section.
        if (viewModel.sectionLiveData.value != null)
            outState?.putParcelable("BOTTOM_SECTION", viewModel.sectionLiveData.value ?: HomeBottomSection.Home)
    }

    /**
     * The pair's first and second values go to setNavigationColors in that order, the same way for
     * all three position streams.
     */
    private fun onMyProfilePositions(it: Pair<Int, Int>?) { if (it != null) view.setNavigationColors(it.first, it.second) }

    private fun onActivityPositions(it: Pair<Int, Int>?) { if (it != null) view.setNavigationColors(it.first, it.second) }

    private fun onNewsFeedPositions(it: Pair<Int, Int>?) { if (it != null) view.setNavigationColors(it.first, it.second) }

    private fun onRefreshEvent(@Suppress("UNUSED_PARAMETER") unit: Unit) = view.showWelcomeDialog()

    private fun onShowSection(section: HomeBottomSection?) { if (section != null) router.showSection(section) }

    /**
     * Hands the router the bundle from the last onCreate, which is null on a fresh start.
     */
    private fun onRestore(@Suppress("UNUSED_PARAMETER") unit: Unit) = router.restoreFragment(savedState)

    private fun onSelectedTab(@Suppress("UNUSED_PARAMETER") idRes: Int) = notifyBound()

    private fun onMarketPromptEvent(@Suppress("UNUSED_PARAMETER") unit: Unit) = router.showMarketOnboarding()

    private fun onPaymentResultEvent(resultCode: PaymentResultCode) = router.onPaymentResult(resultCode)

    private fun notifyBound() { }
}
