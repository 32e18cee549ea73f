/*
 * Connects a fragment's deals list to its view model. It gets the view model through a factory
 * that returns the component's instance, observes its LiveData streams, and sends each value
 * either to the list view (deals, loading, empty state) or to the navigator (deal screens and
 * dialogs). The adapter and navigator are created lazily on first use. bindTo must be called with
 * a lifecycle owner before any of this happens, and it also uses runOnResume to ask the repository
 * to retry.
 */
package com.belnoro.market.feature.mydeals.list

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.RecyclerStage
import com.belnoro.coreui.common.extensions.runOnResume
import com.belnoro.market.binding.MyDealsListBinding2 as MyDealsListBinding
import com.belnoro.market.feature.dealconfirmation.DropIn.DealsDataHolder
import com.belnoro.market.feature.mydeals.list.di.MyDealsComponent
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.model.PaymentResultCode

class MyDealsListBinder constructor(
    val fragment: Fragment,
    val binding: MyDealsListBinding,
    private val type: MyDealsType,
    component: MyDealsComponent
) : LifecycleBinder, LifecycleObserver, RecyclerStage {

    /**
     * ViewModelProvider scopes the instance to the fragment, so the factory is only asked to
     * create one when the fragment's store has no MyDealsViewModel yet.
     */
    private val viewModel =
        ViewModelProvider(fragment, MyDealsViewModelFactory(component))
            .get(MyDealsViewModel::class.java)

    private val adapter by lazy {
        MyDealsListViewImpl(binding)
    }

    private val navigator by lazy {
        // requireActivity throws if the fragment is detached, and the cast needs an
        // AppCompatActivity host; both checks run on first navigator use, not at construction.
        MyDealsNavigatorImpl(fragment, fragment.requireActivity() as AppCompatActivity)
    }

    val listState: MyDealsListScreen = viewModel.repository

    init {
        // Gives the data-binding layout the same view model that the observers in bindTo read
        // from.
        binding.viewModel = viewModel
    }

    fun saveState(savedInstanceState: Bundle?) {
        adapter.restoreState(savedInstanceState)
    }

    fun restoreState(outState: Bundle) {
        adapter.saveState(outState)
    }

    /** Puts the list back where it was when the state was saved. */
    fun onViewStateRestored(savedInstanceState: Bundle?) {
        adapter.restoreState(savedInstanceState)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.items.observe(owner) { dealsList ->
            adapter.showDeals(dealsList)
            // Shows the payment result for each section while a payment popup is pending
            dealsList?.filter { it.type === ListItemType.SECTION }?.forEach { _ ->
                if (DealsDataHolder.popUpInitiated == true) {
                    navigator.showPaymentResult(PaymentResultCode.AUTHORISED)
                }
            }
        }
        // The event carries a pair, and only its first value, turned into a Long, is used as the
        // deal id.
        viewModel.openWithIdEvent.observe(owner) { item ->
            navigator.openActivatedDeal(item.first.toLong())
        }
        viewModel.openDealEvent.observe(owner) { dealId ->
            navigator.openUpcomingDeal(dealId)
        }
        viewModel.openHistoryEvent.observe(owner) { dealId ->
            navigator.openHistoricalDeal(dealId)
        }
        viewModel.redeemEvent.observe(owner) {
            navigator.showNoMoreDeals()
        }
        viewModel.loading.observe(owner) { isLoading ->
            adapter.setLoadingVisible(isLoading)
        }
        // A pagination error flag toggles the list's empty view.
        viewModel.paginationError.observe(owner) { mErrorPresent ->
            adapter.setEmptyVisible(mErrorPresent)
        }
        viewModel.refreshTrigger.observe(owner) {
            refresh()
        }

        // Retrying goes through the shared repository, which listState also exposes.
        owner.lifecycle.runOnResume {
            viewModel.repository.retry()
        }
    }

    /**
     * Scroll and list state are handed to the list view, which must also implement RecyclerStage
     * or the cast throws.
     */
    override fun getParcelable(): Parcelable? = (adapter as RecyclerStage).getParcelable()

    override fun setParcelable(parcelable: Parcelable?) {
        (adapter as RecyclerStage).setParcelable(parcelable)
    }

    private fun refresh() {
    }

    private class MyDealsViewModelFactory(val component: MyDealsComponent) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and the component's view model is cast unchecked, so a request for
         * any other class only fails where the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.viewModel as T
        }
    }
}
