/*
 * Connects a MyOrderViewModel to its screen and navigator. The constructor hands the view model to
 * the data binding, and bindTo subscribes to the view model's LiveData for the given lifecycle
 * owner. The order list goes to the screen, and each other event goes to one navigator method.
 * None of these callbacks run until bindTo has been called, and the owner's lifecycle ends them.
 */
package com.belnoro.feature.myorder

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.MyOrderFragmentBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull

class MyOrderBinder(
    binding: MyOrderFragmentBinding,
    private val view: MyOrderScreen,
    private val router: MyOrderNavigator,
    private val viewModel: MyOrderViewModel
) : LifecycleBinder {

    init {
        // This runs at construction, so layout expressions that read the view model work even
        // before bindTo adds the observers.
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.orders.filterNotNull().observe(owner) {
            view.showItems(it)
        }

        viewModel.isLoading.observe(owner) {
            dismissDialog()
        }

        viewModel.closeEvent.observe(owner) {
            router.close()
        }

        viewModel.orderIdEvent.observe(owner) {
            router.openOrder(it)
        }

        viewModel.mapSelectionEvent.observe(owner) {
            router.showRestaurantMap(it)
        }

        viewModel.mapEvent.observe(owner) {
            router.showDirections(it)
        }

        viewModel.shareDialogEvent.observe(owner) {
            router.showShareDialog(it)
        }

        viewModel.messageEvent.observe(owner) {
            router.openUrl(it)
        }

        viewModel.badgeCount.observe(owner) {
            router.showStatusMessage(it)
        }

        viewModel.searchText.observe(owner) {
            router.showMessage(it)
        }
    }

    private fun dismissDialog() {
    }
}
