/*
 * Drives the add-to-cart or edit-cart-item screen for one menu item, holding quantity and note as
 * bindable fields. Each quantity change decides whether decrement is allowed and which label the
 * action button shows. submit chooses between add, update, remove or a plain finish, based on the
 * mode and on what changed, and hands the network work to the repository. The repository's loading
 * states and errors become the loading flag and one-shot events: finish, clear-cart prompt,
 * unavailable item, or generic error.
 */
package com.belnoro.feature.menuadd

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.getRootCauseMessage
import com.belnoro.core.service.cart.CartErrorCode
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.menuadd.CartItemMode.ADD
import com.belnoro.feature.menuadd.CartItemMode.EDIT
import com.belnoro.feature.menuadd.LoadingState.FINISHED
import com.belnoro.feature.menuadd.LoadingState.NOT_LOADING
import com.belnoro.feature.menuadd.LoadingState.PROCESSING
import com.belnoro.feature.menucart.MenuCartTracker
import com.belnoro.feature.menucart.TakeAwayMenuItemUi

class MenuAddViewModel(
    private val repo: CartItemRepository,
    private val takeAwayMenuTracker: MenuCartTracker,
    private val takeAwayRestaurantDetail: TakeawayRestaurantDetail,
    private val source: CartItemInteractionSource,
    val item: TakeAwayMenuItemUi,
    private val mode: CartItemMode
) : ViewModel() {

    val finishedEvent = SingleEventLiveData<Unit>()

    val requireClearCartEvent = SingleEventLiveData<Unit>()

    val menuItemUnavailableMessage = SingleEventLiveData<String>()

    val errorMessage = SingleEventLiveData<String>()

    val loading = ObservableField<Boolean>(false)

    val note = ObservableField<String>(item.addedNotes)

    val buttonText = ObservableField<String>()

    val removeEnabled = ObservableField<Boolean>()

    val quantity = ObservableField<Int>()

    /**
     * Each error the repository emits is routed through handleCartResult; null values are skipped.
     */
    val cartResult: LiveData<ErrorResponse> = repo.feedback.onEachValue { cartResult ->
        cartResult?.run { handleCartResult(this) }
    }

    /**
     * Loading states from the repository are mapped by handleState; null values are skipped.
     */
    val state = repo.state.onEachValue { loadingState ->
        loadingState?.run { handleState(this) }
    }

    init {
        // Registered before the initial set below. ObservableField only notifies on a change and
        // quantity starts null, so that first set also computes removeEnabled and buttonText.
        quantity.observeNotNull { count ->
            updateRemoveEnabled(count)
            updateButtonText(count)
        }

        // EDIT starts from the count already in the cart; ADD and any other mode start at 1.
        when (mode) {
            EDIT -> quantity.set(item.addedCount)
            else -> quantity.set(1)
        }
    }

    private fun handleCartResult(result: ErrorResponse) {
        when {
            // Checked first because TakeawayCartRepository.addItem emits this code when the
            // existing cart belongs to a different restaurant, so the user is asked to clear it.
            result.customErrorCode == "REQUIRE_CLEAR_PREV_CART_ERROR_CODE" -> {
                requireClearCartEvent.emitUnit()
            }
            // A missing cart item or an inactive menu item is reported apart from other failures,
            // using the message of the throwable's cause.
            getRootCauseMessage(result) == CartErrorCode.CART_ITEM_NOT_FOUND.key ||
                    getRootCauseMessage(result) == CartErrorCode.MENU_ITEM_NOT_ACTIVE.key -> {
                menuItemUnavailableMessage.value = result.throwable?.cause?.message
            }
            else -> {
                val toShow = result.throwable?.cause?.message
                errorMessage.value = toShow
            }
        }
    }

    private fun handleState(state: LoadingState) {
        when (state) {
            PROCESSING -> loading.set(true)
            NOT_LOADING -> loading.set(false)
            // FINISHED leaves loading as it was and only emits finishedEvent.
            FINISHED -> finishedEvent.emitUnit()
            else -> Unit
        }
    }

    /**
     * Goes straight to repo.submit, which in TakeawayCartRepository creates a new cart before
     * adding the item and skips the restaurant check done in addItem.
     */
    fun addItem() {
        repo.submit(buildCartItem())
    }

    fun submit() {
        // ADD always goes through repo.addItem, which decides whether a cart must be created first
        // or cleared.
        if (mode == ADD) {
            repo.addItem(buildCartItem())
            takeAwayMenuTracker.trackMenuItemAdded(
                src = source,
                itemName = item.name,
                quantity = quantity.get() ?: 0,
                itemId = item.menuItemId
            )
        } else {
            // In edit mode a null quantity counts as 1, so only an explicit 0 removes the item.
            if ((quantity.get() ?: 1) > 0) {
                // If nothing changed, for example addedCount 2, quantity 2 and the same note, no
                // request is sent and the screen finishes at once.
                if (quantity.get() != item.addedCount || note.get() != item.addedNotes) {
                    repo.updateQuantity(buildCartItem(), item.cartItemId)
                    takeAwayMenuTracker.trackCartReviewItemAdded(
                        src = source,
                        itemName = item.name,
                        quantity = quantity.get() ?: 0,
                        itemId = item.menuItemId
                    )
                } else {
                    finishedEvent.emitUnit()
                }
            } else {
                // Reached when quantity is 0; tracking reports the count that was in the cart, not
                // 0.
                repo.removeItem(item.cartItemId)
                takeAwayMenuTracker.trackCartReviewItemRemoved(
                    src = source,
                    itemName = item.name,
                    quantity = item.addedCount,
                    itemId = item.menuItemId
                )
            }
        }
    }

    fun incrementQuantity() {
        // There is no upper bound; a null quantity is treated as 1, so it becomes 2.
        quantity.set((quantity.get() ?: 1) + 1)
    }

    fun decrementQuantity() {
        // Guarded by removeEnabled, so quantity never drops below the mode's floor: 1 in ADD, 0
        // otherwise.
        if (removeEnabled.get() == true) {
            quantity.set((quantity.get() ?: 1) - 1)
        }
    }

    private fun updateRemoveEnabled(count: Int) {
        val enabled = when (mode) {
            // ADD needs at least one item, so decrement is allowed only above 1, while in EDIT
            // going to 0 means removal. For example, count 1 gives false in ADD and true in EDIT.
            ADD -> count > 1
            else -> count > 0
        }
        removeEnabled.set(enabled)
    }

    private fun updateButtonText(count: Int) {
        buttonText.set(
            when (count) {
                // Count 0 only occurs outside ADD, since decrement stops at 1 there.
                0 -> "Delete from cart"
                else -> when (mode) {
                    ADD -> "Add to cart"
                    else -> "Update cart"
                }
            }
        )
    }

    /**
     * Notes may be null; a null quantity is sent as 0.
     */
    private fun buildCartItem() = CreateOrUpdateCartItem(
        menuItemId = item.menuItemId,
        notes = note.get(),
        quantity = quantity.get() ?: 0
    )
}
