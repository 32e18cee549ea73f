/*
 * Loads a restaurant's takeaway menu and the user's cart and merges them into one UI state.
 * loadMenu stores the menu first and only then runs loadCart, which compares the cart with the
 * selected restaurant detail. data comes from the cart repository's cart and menuState through
 * zipLatest and buildMenuState, which marks the menu items already in a valid cart. loadingState,
 * cartEnabled and error report progress to the caller, and hideLoading rewrites the cart for the
 * current restaurant, time, discount and now flag.
 */
package com.belnoro.feature.menucart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.common.zipLatest
import com.belnoro.core.model.api.CartItemDTO
import com.belnoro.core.model.api.CartResponseDTO
import com.belnoro.core.model.api.CreateOrUpdateCartRequest
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.model.api.TakeAwayMenuCategoryDTO
import com.belnoro.model.api.TakeAwayMenuDTO
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class MenuCartRepositoryImpl(
    private val menuAPI: RestaurantMenuAPI,
    private val takeawayRestaurantDetail: TakeawayRestaurantDetail,
    private val cartService: CartRepository,
    private val authService: AuthService,
) : TakeAwayMenuRepository {

    override val loadingState = MutableLiveData<Boolean>()
    override val cartEnabled = MutableLiveData<Boolean>()
    override val error = MutableLiveData<ErrorResponse>()
    /**
     * Holds the last menu stored by loadMenu; a null response body leaves the previous menu here.
     */
    private val menuState = MutableLiveData<TakeAwayMenuDTO>()

    override val data: LiveData<TakeAwayMenuUi?> = cartService.cart.zipLatest(
        menuState,
        ::buildMenuState
    )

    /**
     * Reloads the menu and then the cart, the same path as retry.
     */
    override fun showEmptyState() {
        loadMenu()
    }

    /**
     * Creates or updates the cart from the restaurant detail. Only success sets loadingState
     * false; a failure goes to error and leaves loading as it was.
     */
    override fun hideLoading() {
        cartService.createOrUpdateCart(
            CreateOrUpdateCartRequest(
                takeawayRestaurantDetail.dateAndTime.toString(),
                takeawayRestaurantDetail.isNow,
                takeawayRestaurantDetail.discount,
                takeawayRestaurantDetail.restaurant.id
            ),
            onSuccess = {
                loadingState.setValue(false)
            },
            onError = this@MenuCartRepositoryImpl.error::setValue
        )
    }

    override fun retry(scope: CoroutineScope?) {
        loadMenu()
    }

    private fun loadMenu() {
        loadingState.setValue(true)
        // Requests the menu by restaurant id and discount. loadCart runs after any successful
        // response, even a null one, while a failure goes to error and skips the cart.
        menuAPI.getRestaurantMenu(
            takeawayRestaurantDetail.restaurant.id,
            takeawayRestaurantDetail.discount
        )
            .enqueueWithCallback(
                onSuccess = { takeaway ->
                    takeaway?.let { menuState.setValue(it) }
                    loadCart()
                },
                onError = this@MenuCartRepositoryImpl.error::setValue,
            )
    }

    private fun loadCart() {
        // Guests have the cart repository cleared and loading ended, so no server cart is fetched
        // for them.
        if (authService.isSignedIn()) {
            cartService.loadCart(
                onSuccess = { cart ->
                    if (cart != null && isCartOutdated(cart)) {
                        // An outdated cart sets cartEnabled and does not end loading; in this
                        // file, hideLoading's success is what later sets loadingState false.
                        cartEnabled.setValue(true)
                    } else {
                        loadingState.setValue(false)
                    }
                },
                onError = this@MenuCartRepositoryImpl.error::setValue,
            )
        } else {
            cartService.clearCart()
            loadingState.setValue(false)
        }
    }

    // The cart belongs to another restaurant, time slot, discount or "now" selection.
    private fun isCartOutdated(cart: CartResponseDTO): Boolean {
        // Any single mismatch counts. Joda's isEqual compares instants, so converting bookedFor to
        // the city zone does not change the result. The last check reads (cart.now ?: false) !=
        // isNow because elvis binds tighter than !=, so a null now with isNow false is not a
        // mismatch.
        return cart.restaurantId != takeawayRestaurantDetail.restaurant.id ||
                DateTime.parse(cart.bookedFor).withZone(DateTimeZone.forID(takeawayRestaurantDetail.restaurant.city?.timezone))
                    .isEqual(takeawayRestaurantDetail.dateAndTime).not() ||
                cart.discount != takeawayRestaurantDetail.discount ||
                cart.now ?: false != takeawayRestaurantDetail.isNow
    }

    private fun buildMenuState(cart: CartResponseDTO?, menu: TakeAwayMenuDTO?): TakeAwayMenuUi? {
        return if (menu?.hasMenuCategories() == true) {
            // A cart counts only if it is for this restaurant and has items; otherwise the plain
            // menu is shown and any cart id is kept.
            if (cart?.isValidForRestaurant() == true) {
                // Example: subtotalCents 2500 and discountCents 500 give subTotalWithDiscountCents
                // 2000.
                TakeAwayMenuUi(
                    cartId = cart.cartId,
                    subTotalWithDiscountCents = cart.subtotalCents - cart.discountCents,
                    totalItemsCount = cart.totalItemsCount,
                    currencySymbol = cart.currencySymbol,
                    listMenuCategories = buildCartMenuItems(
                        cart.cartItems ?: emptyList(),
                        menu.menuCategories
                    )
                )
            } else {
                TakeAwayMenuUi(
                    cartId = cart?.cartId,
                    listMenuCategories = menu.menuCategories.map { menuCategory ->
                        TakeAwayMenuCategoryUi(
                            name = menuCategory.name,
                            menuItems = menuCategory.menuItems.map { menuItem ->
                                menuItem.toUi(takeawayRestaurantDetail.discount)
                            }
                        )
                    }
                )
            }
        } else {
            null
        }
    }

    private fun buildCartMenuItems(
        cartItems: List<CartItemDTO>,
        menuCategories: List<TakeAwayMenuCategoryDTO>,
    ): List<TakeAwayMenuCategoryUi> {
        // Keeps the menu's order, so cart items that match no menu item are dropped. Each menu
        // item takes the first cart item with the same menuItemId that is not invalid, so later
        // duplicates are ignored. That item's notes, quantity and cartItemId are carried over with
        // the in-cart flag set to true.
        return menuCategories.map { menuCategory ->
            TakeAwayMenuCategoryUi(
                name = menuCategory.name,
                menuItems = menuCategory.menuItems.map { menuItemDTO ->
                    cartItems.firstOrNull { cartItemDTO ->
                        cartItemDTO.menuItemId == menuItemDTO.menuItemId &&
                                cartItemDTO.invalid.not()
                    }?.let { cartItemDTO ->
                        menuItemDTO.toUi(
                            takeawayRestaurantDetail.discount,
                            cartItemDTO.notes,
                            true,
                            cartItemDTO.quantity,
                            cartItemDTO.cartItemId
                        )
                    } ?: menuItemDTO.toUi(takeawayRestaurantDetail.discount)
                }
            )
        }
    }

    private fun CartResponseDTO.isValidForRestaurant() =
        restaurantId == (takeawayRestaurantDetail.restaurant.id) &&
                cartItems.isNullOrEmpty().not()

    private fun TakeAwayMenuDTO.hasMenuCategories(): Boolean {
        return menuCategories.isNullOrEmpty().not()
    }
}
