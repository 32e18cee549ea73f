package com.belnoro.feature.cartreview.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.CartReviewBinding2 as CartReviewBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.common.permissions.snackbar.ignore
import com.belnoro.delivery.address.presentation.AddressAdditionActivity
import com.belnoro.feature.cartreview.CartReviewAdapter.CartReviewViewHolder
import com.belnoro.feature.cartreview.CartReviewViewModel
import com.belnoro.feature.cartreview.CartRow.Placeholder
import extensions.lifecycle.flow.observe
import javax.inject.Provider

class DeliveryAddressViewHolder(
        val binding: CartReviewBinding,
        val viewModel: CartReviewViewModel,
        val activity: Provider<AppCompatActivity>,
        private val repositoryProvider: CartReviewSource
) : CartReviewViewHolder<Placeholder>(binding.root) {

    private val addressAdapter = AddressListAdapter(
            { addressId ->
                reviewViewModel.onAddressSelected(addressId)
            },
            { addressId -> reviewViewModel.emitAddressId(addressId) }
    )

    private val deliveryAdapter = PartnerListAdapter(::onItemClicked)

    /**
     * The adapters are attached and the observers registered before onRetry, so whatever the retry
     * produces reaches the lists.
     */
    override fun bind(item: Placeholder) {
        setupRecyclerViews()
        observeViewModel()
        reviewViewModel.onRetry()
    }

    override fun destroy() {
        super.destroy()
        viewModel.restaurantId.removeObservers(this)
        reviewViewModel.deliveryState.removeObservers(this)
        reviewViewModel.closeEvent.removeObservers(this)
        reviewViewModel.uiState.removeObservers(this)
    }

    private fun onItemClicked(item: PartnerItem) {
        reviewViewModel.onItemClicked(item)
    }

    /**
     * This is a getter rather than a field, so the adapters' click lambdas can be built at
     * construction and still reach the shared instance.
     */
    private val reviewViewModel: DeliveryServiceViewModel
        get() = repositoryProvider.state

    private fun showErrorMessage(message: String) {
        viewModel.showError(message)
    }

    /**
     * Loading leaves the current partner rows in place.
     */
    private fun renderDeliveryState(state: DeliveryPartnersResult) {
        when (state) {
            is DeliveryPartnersResult.Success -> deliveryAdapter.submitList(state.deliveryPartners)
            is DeliveryPartnersResult.Loading -> {

            }
        }
    }

    /**
     * All three views are hidden first, so exactly one shows: the spinner for Loading, the empty
     * image for Error or an empty Success, and the list otherwise.
     */
    private fun renderAddressState(state: DeliveryAddressState) {
        binding.run {
            loadingProgress.setVisibility(View.GONE)
            iconImage.setVisibility(View.GONE)
            itemsList.setVisibility(View.GONE)
            when (state) {
                is DeliveryAddressState.Success -> {
                    if (state.userAddresses.isEmpty()) {
                        iconImage.setVisibility(View.VISIBLE)
                    } else {
                        addressAdapter.submitList(state.userAddresses)
                        itemsList.setVisibility(View.VISIBLE)
                    }
                }
                is DeliveryAddressState.Error -> binding.iconImage.setVisibility(View.VISIBLE)
                is DeliveryAddressState.Loading -> binding.loadingProgress.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun setupRecyclerViews() {
        binding.apply {
            // Inside apply, viewModel resolves to the binding's property, so this binds the
            // delivery view model, not the holder's CartReviewViewModel.
            setViewModel(reviewViewModel)
        }
        // The adapters must be set before the observers below, because registration goes through
        // adapter?. and is skipped when the adapter is null.
        binding.itemsList.adapter = addressAdapter
        binding.secondaryList.adapter = deliveryAdapter

        // Both lists jump back to their first row when the adapter reports new rows
        binding
                .secondaryList
                .apply {
                    adapter?.registerAdapterDataObserver(
                            object : RecyclerView.AdapterDataObserver() {
                                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                    super.onItemRangeInserted(positionStart, itemCount)
                                    scrollToPosition(0)
                                }
                            }
                    )
                }

        binding
                .itemsList
                .apply {
                    adapter?.registerAdapterDataObserver(
                            object : RecyclerView.AdapterDataObserver() {
                                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                    super.onItemRangeInserted(positionStart, itemCount)
                                    scrollToPosition(0)
                                }
                            }
                    )
                }
    }

    private fun observeViewModel() {
        viewModel.restaurantId.observe(this) { restaurantId: Long? -> restaurantId?.let(reviewViewModel::onAddressEdited) }
        // Every close event opens the address-adding screen.
        reviewViewModel.closeEvent.observe(this) { AddressAdditionActivity.start(activity.get()) }
        reviewViewModel.addressIdEvent.observe(this, ::showDeleteAddressDialog)
        observe(reviewViewModel.stateEvents) { showEmptyAddressDialog() }
        reviewViewModel.uiState.observe(this, ::renderAddressState)
        reviewViewModel.deliveryState.observe(this, ::renderDeliveryState)
        reviewViewModel.isProcessing.observe(this) { ignore() }
        reviewViewModel.errorMessage.observe(this, ::showErrorMessage)
        // Loading is shown through the screen-level view model, not through this holder.
        reviewViewModel.loadingState.observe(this) { value -> viewModel.setLoading(value) }
        reviewViewModel.refreshEvent.observe(this) { showEmptyQuotesDialog() }
    }

    /**
     * The address id reaches the view model only when the positive button is pressed; "not now"
     * just dismisses the dialog.
     */
    private fun showDeleteAddressDialog(addressId: Long) {
        BaseDialogBuilder()
                .setTitleResId(R.string.my_cart_delivery_delete_address_title)
                .setTitleIconResId(R.drawable.ic_remove_red)
                .setContentIconResId(R.string.my_cart_delivery_delete_address_message)
                .setPositiveButtonTextResId(R.string.userProfile_yes)
                .setShowNegativeButton(true)
                .setPositiveButtonClickListener { reviewViewModel.onAddressClicked(addressId) }
                .setNegativeButtonTextResId(R.string.common_notNow)
                .build()
                .showSafely(activity.get().supportFragmentManager, "delete address pop up")
    }

    /**
     * The positive button emits a close event, and the negative button only dismisses.
     */
    private fun showEmptyAddressDialog() {
        BaseDialogBuilder()
                .setTitleResId(R.string.order_empty_address_dialog_title)
                .setIconResId(R.drawable.ic_empty_addresses_list)
                .setContentIconResId(R.string.order_empty_address_dialog_text)
                .setPositiveButtonTextResId(R.string.address_suggestions_search_title)
                .setShowNegativeButton(true)
                .setPositiveButtonClickListener { reviewViewModel.emitCloseEvent() }
                .setNegativeButtonTextResId(R.string.common_notNow)
                .build()
                .showSafely(activity.get().supportFragmentManager, "empty address pop up")
    }

    /**
     * The negative button retries through onResumed, and the positive button calls
     * onNavigateClicked, labelled as switching to takeaway.
     */
    private fun showEmptyQuotesDialog() {
        BaseDialogBuilder()
                .setTitleResId(R.string.order_empty_quotes_dialog_title)
                .setContentIconResId(R.string.order_empty_quotes_dialog_text)
                .setPositiveButtonTextResId(R.string.order_takeaway_instead)
                .setNegativeButtonTextResId(R.string.common_try_again_later)
                .setShowNegativeButton(true)
                .setNegativeButtonClickListener { reviewViewModel.onResumed() }
                .setPositiveButtonClickListener { reviewViewModel.onNavigateClicked() }
                .build()
                .showSafely(activity.get().supportFragmentManager, "delete address pop up")
    }
}
