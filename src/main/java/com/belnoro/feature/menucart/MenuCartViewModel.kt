/*
 * Backs the takeaway menu screen. It builds the header title once at creation, passes refresh and
 * cart submission to the repository, and turns item and cart taps into one-shot navigation events.
 * Menu states and errors from the repository pass through applyMenuState and handleMenuError,
 * which fill the bound fields and categoriesState. A sign-in check gates item taps, and each
 * tracked event gets a fresh analytics bundle built from the restaurant detail and source.
 */
package com.belnoro.feature.menucart

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.belnoro.R
import com.belnoro.core.common.datetime.formatTimeOfDay
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.getRootCauseMessage
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.menuadd.CartItemInteractionSource
import javax.inject.Provider
import org.joda.time.DateTime

class MenuCartViewModel internal constructor(
    private val repo: TakeAwayMenuRepository,
    private val authService: AuthService,
    private val source: String?,
    private val tracker: MenuCartTracker,
    private val takeawayRestaurantDetail: TakeawayRestaurantDetail,
    resourceService: Provider<ResourceProvider>
) : ViewModel() {

    private var cartId: Long? = null

    val menuNotFoundEvent = SingleEventLiveData<Unit>()
    val loginRequiredEvent = SingleEventLiveData<Unit>()
    val cartReviewEvent = SingleEventLiveData<Unit>()
    val itemClickEvent = SingleEventLiveData<Pair<TakeAwayMenuItemUi, CartItemInteractionSource>>()

    val titleField = ObservableField<String>()
    val subtitleField = ObservableField<String>()
    /**
     * Holds the subtotal after discount in cents, not an item count; itemCountField holds the
     * count.
     */
    val countState = ObservableField<Int>()
    val itemCountField = ObservableField<Int>(0)
    val cartReadyState: LiveData<Boolean> = repo.cartEnabled
    val menuState = repo.data.onEachValue(::applyMenuState)
    val errorState = repo.error.onEachValue(::handleMenuError)

    val categoriesState = MutableLiveData<List<TakeAwayMenuCategoryUi>>()

    init {
        // The title combines a time part with the discount. The time part is the localized now
        // text when isNow is set, and otherwise the booked time formatted in the city's timezone.
        titleField.set(
            resourceService.get().getFormattedString(
                R.string.etg_selected_timedisc,
                if (takeawayRestaurantDetail.isNow) {
                    resourceService.get().getString(R.string.common_now)
                } else {
                    DateTime(takeawayRestaurantDetail.dateAndTime)
                        .formatTimeOfDay(
                            takeawayRestaurantDetail
                                .restaurant.city?.timezone
                        )
                },
                takeawayRestaurantDetail.discount
            )
        )
        val restomenuBundle = createRestomenuBundle(takeawayRestaurantDetail, source)
        // Runs once for each view model instance, so a menu opening is tracked once for each
        // screen creation.
        tracker.trackMenuOpened(restomenuBundle)
    }

    fun refresh() {
        repo.showEmptyState()
    }

    fun onSubmitCart() {
        repo.hideLoading()
    }

    /**
     * Signed-in users get the item dialog event with a Menu source that carries a fresh bundle.
     * Everyone else only gets the login event, so no dialog opens.
     */
    fun onItemClicked(item: TakeAwayMenuItemUi) = when {
        authService.isSignedIn() -> {
            val restomenuBundle = createRestomenuBundle(takeawayRestaurantDetail, source)
            val itemInteractionSource = restomenuBundle.let(CartItemInteractionSource::Menu)
            itemClickEvent.setValue(item to itemInteractionSource)
        }
        else -> loginRequiredEvent.emitUnit()
    }

    fun onCartClicked() {
        // The cart review event is emitted first, and then the next click is tracked with a
        // freshly built bundle.
        cartReviewEvent.emitUnit()
        val restomenuBundle = createRestomenuBundle(takeawayRestaurantDetail, source)
        tracker.trackCartOpened(restomenuBundle)
    }

    private fun applyMenuState(next: TakeAwayMenuUi?) {
        // A null state, which comes from a missing or empty menu, is skipped, so every field keeps
        // its previous value.
        next?.let { nextState ->
            cartId = nextState.cartId
            countState.set(nextState.subTotalWithDiscountCents)
            subtitleField.set(nextState.currencySymbol)
            itemCountField.set(nextState.totalItemsCount)
            categoriesState.setValue(nextState.listMenuCategories)
        }
    }

    private fun handleMenuError(errorResponse: ErrorResponse) {
        // Only this root-cause message triggers the not-found event; any other error emits nothing
        // here.
        if (getRootCauseMessage(errorResponse) == "RestaurantMenuItemsNotFound") {
            menuNotFoundEvent.emitUnit()
        }
    }
}
