/*
 * Declares the contract between the my-order screen and its logic. It holds LiveData streams for
 * the loading state, the order items and one-off navigation events, plus click and refresh
 * listeners and an ObservableBoolean. MyOrderBinder observes the streams, and MyOrderModule
 * creates MyOrderViewModelImpl as the concrete class.
 */
package com.belnoro.feature.myorder

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.feature.reservation.confirmation.ShareDialogData
import com.belnoro.feature.restaurant.map.RestaurantMapData

abstract class MyOrderViewModel : ViewModel() {

    abstract val isLoading: LiveData<Boolean>

    abstract val closeEvent: LiveData<Unit>

    abstract val orderIdEvent: LiveData<Long>

    abstract val mapSelectionEvent: LiveData<RestaurantMapData>

    abstract val messageEvent: LiveData<String>

    abstract val shareDialogEvent: LiveData<ShareDialogData>

    abstract val badgeCount: LiveData<Int>

    abstract val mapEvent: LiveData<RestaurantMapData>

    abstract val orders: LiveData<List<MyOrderItem>>

    /**
     * Unlike the other streams, this one is typed SingleEventLiveData, and MyOrderBinder forwards
     * its values to the navigator's showMessage.
     */
    abstract val searchText: SingleEventLiveData<String>

    abstract val onHelpClick: View.OnClickListener

    abstract val onRetryClick: View.OnClickListener

    abstract val onMapClick: View.OnClickListener

    abstract val onReceiptClick: View.OnClickListener

    abstract val refreshListener: SwipeRefreshLayout.OnRefreshListener

    abstract val emptyState: ObservableBoolean

    abstract val onReviewClick: View.OnClickListener

    abstract val onCallClick: View.OnClickListener

    abstract val onChatClick: View.OnClickListener

    abstract val onRebookClick: View.OnClickListener
}
