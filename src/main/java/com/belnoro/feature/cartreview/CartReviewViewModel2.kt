/*
 * Turns the cart and the device location into one review screen model and forwards the user's cart
 * actions to the cart repository. The cart and location streams are combined so that each new pair
 * of values rebuilds the full row list, the totals block and the restaurant header. Each action
 * sets the loading flag, then clears it in the success or error callback, and failures are posted
 * to the shared error stream. The services list is mutable state: action methods and the row
 * builder both rewrite it, and every rebuild reads its selected entry.
 */
package com.belnoro.feature.cartreview

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.R
import com.belnoro.core.common.asMutableLiveData
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.common.cart.DeliverySelection
import com.belnoro.core.common.datetime.dateTimePattern
import com.belnoro.core.common.datetime.joinWithSeparator
import com.belnoro.core.common.datetime.toLocation
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.core.common.zipLatest
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.api.CartResponseDTO
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices as LocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

class CartReviewViewModel2(
    private val cartService: CartRepository,
    private val userService: UserRepository,
    private val res: ResourceProvider,
    private val belnoroLocationServices: LocationServices
) : CartReviewRepository {

    private val loading = MutableLiveData<Boolean>()
    private val errors = MutableLiveData<ErrorResponse>()
    private var currencyCode: String? = null
    /**
     * Each combined emission rebuilds the whole screen model. A null cart gives a null model,
     * because the builder returns null in that case.
     */
    private val reviewState = cartService.cart.zipLatest(
        belnoroLocationServices.getLocation()
    ) { value1, value2 ->
        buildReviewState(value1, value2)
    }
    /**
     * Building assumes at least one entry here has its selected flag set, because the row and
     * summary builders look it up with first, which throws if no entry matches.
     */
    private var services: List<SelectableOption> = listOf(
        SelectableOption.Delivery(R.string.common_delivery, true, true),
        SelectableOption.Takeaway(R.string.common_takeaway, false)
    )
    private val busyState: LiveData<Boolean> = cartService.loading
    override val data: LiveData<CartReviewUi>
        get() = reviewState as LiveData<CartReviewUi>
    override val error: LiveData<ErrorResponse>
        get() = errors

    // Re-reads the current user's phone number into the "order by" row.
    override fun clearCart() {
        // The update runs only if the combined stream can be treated as mutable. Otherwise nothing
        // changes. Only the contact row is replaced, and every other row is kept as is.
        reviewState.asMutableLiveData()?.let { mutableData ->
            mutableData.value = reviewState.value?.let {
                it.copy(
                    items = it.items.map { cartRowItem ->
                        if (cartRowItem is CartRow.OrderContact) {
                            cartRowItem.copy(phone = userService.getUser().value?.phoneNumber)
                        } else {
                            cartRowItem
                        }
                    },
                )
            }
        }
    }

    /**
     * Only the loading flag and the error stream change here. Any new totals come back through the
     * repository's cart stream and rebuild the screen.
     */
    override fun applyPromoCode(promoItem: PromoCodeItem) {
        loading.value = true
        cartService.applyPromoCode(promoItem.code, {
            loading.value = false
        }, {
            loading.value = false
            errors.value = it
        })
    }

    /**
     * The returned LiveData is created for each call. It receives true on success or false on
     * failure, so each caller observes the result of its own request.
     */
    override fun observeEmpty(): LiveData<Boolean> {
        val busy = MutableLiveData<Boolean>()
        loading.value = true
        cartService.selectDeliveryPartner(DeliverySelection.Cancelled, {
            loading.value = false
            busy.value = true
        }, {
            loading.value = false
            errors.value = it
            busy.value = false
        })
        return busy
    }

    override fun observeItemsOfType(scope: CoroutineScope?, selectedService: Class<out SelectableOption>): LiveData<Boolean> {
        // Only the option whose runtime class equals the requested class is marked selected, and
        // each option keeps its enabled flag. The next cart emission reads this list when it
        // rebuilds the rows.
        services = services.map {
            if (it.javaClass == selectedService) {
                it.copyWith(it.isEnabled, true)
            } else {
                it.copyWith(it.isEnabled, false)
            }
        }
        val busy = MutableLiveData<Boolean>()
        loading.value = true
        // Changing the service asks the repository to pick a delivery partner automatically. This
        // call is made for whichever class is selected, takeaway included.
        cartService.selectDeliveryPartner(DeliverySelection.AutoSelect, {
            loading.value = false
            busy.value = true
        }, {
            loading.value = false
            errors.value = it
            busy.value = false
        })
        return busy
    }

    override fun getCurrencyCode(): String? = currencyCode

    override fun observeBusy(): LiveData<Boolean> {
        return busyState
    }

    /**
     * The quote id goes to the repository unchanged, and the result is reported through a fresh
     * LiveData in the same way as the other partner selections.
     */
    override fun observeItemAvailable(quoteId: Long): LiveData<Boolean> {
        val busy = MutableLiveData<Boolean>()
        loading.value = true
        cartService.selectDeliveryPartner(DeliverySelection.SelectDeliveryPartner(quoteId), {
            loading.value = false
            busy.value = true
        }, {
            loading.value = false
            errors.value = it
            busy.value = false
        })
        return busy
    }

    private fun buildReviewState(value1: CartResponseDTO?, value2: Location?): CartReviewUi? {
        val location = value2
        if (value1 != null) {
            // The currency is cached as a side effect of building, so getCurrencyCode returns null
            // until the first non-null cart has arrived.
            currencyCode = value1.currencySymbol
            // The rows are built before the selected service is read below, because the row
            // builder can change which service is selected.
            val items = buildReviewItems(value1)
            return CartReviewUi(
                items = items,
                selectedService = services.first { it.isSelected },
                totalBlock = createCartSummary(value1),
                cartRestaurantMainInfo = buildRestaurantInfo(value1, location),
                cartRestaurant = buildTakeawayDetail(value1),
            )
        }
        return null
    }

    override fun loadCart(scope: CoroutineScope?) {
        loading.value = true
        // A successful load clears loading only after item validation. A null cart is reported as
        // an EMPTY error.
        cartService.loadCart(onSuccess = { value: CartResponseDTO? ->
            if (value != null) {
                validateCartItems(value)
            } else {
                loading.value = false
                errors.value = ErrorResponse(ResponseType.EMPTY)
            }
        }, onError = { err ->
            loading.value = false
            errors.value = err
        })
    }

    override fun refresh() {
        loading.value = true
        cartService.fetchCart({
            loading.value = false
        }, {
            loading.value = false
            errors.value = it
        })
    }

    override val loadingState: LiveData<Boolean>
        get() = loading

    override fun checkout() {
        loading.value = true
        cartService.refreshCart({
            loading.value = false
        }, {
            loading.value = false
            errors.value = it
        })
    }

    override fun retry(scope: CoroutineScope?) {
        loadCart(scope)
    }


    // An invalid item keeps the loading state and reports an error instead.
    private fun validateCartItems(it: CartResponseDTO) {
        // A null item list counts as having no invalid items, so it clears loading.
        if (it.cartItems?.any { it.invalid } == true) {
            // Loading is left true on this path.
            errors.value = ErrorResponse(responseType = ResponseType.GENERAL_ERROR, customErrorCode = "PENDING_CART_HAS_INVALID_ITEMS")
        } else {
            loading.value = false
        }
    }

    private fun createCartSummary(it: CartResponseDTO): TotalBlock {
        val service = services.first { it.isSelected }
        return TotalBlock(
            currencySymbol = it.currencySymbol,
            finalTotalPriceCents = it.totalPriceCents,
            subtotalCents = it.subtotalCents,
            discount = it.discount,
            buttonEnabled = (service is SelectableOption.Delivery && it.quotePriceCents != null)
                    || (service is SelectableOption.Takeaway),
            dateTime = when {
                it.now == true -> res.getString(R.string.common_now)
                it.estimatedAt != null -> DateTime.parse(it.estimatedAt).dateTimePattern()
                else -> DateTime.parse(it.bookedFor).dateTimePattern()
            },
            promoCode = it.promotionCode.orEmpty(),
        )
    }

    private fun buildServiceItems(
        it: CartResponseDTO,
    ): MutableList<CartRow> {
        val items = mutableListOf<CartRow>()
        // Only the delivery option's enabled flag follows the restaurant's allowDelivery value,
        // with null counting as false. Its selection is kept.
        services = services.map { value ->
            when (value) {
                is SelectableOption.Delivery -> value.copyWith(
                    it.restaurantDetail.allowDelivery == true,
                    value.isSelected
                )
                else -> {
                    value
                }
            }
        }
        // With a single available service, that service becomes the selected one.
        if (services.count { it.isEnabled } == 1) {
            services = services.map {
                it.copyWith(it.isEnabled, it.isEnabled)
            }
        }
        // This is read after the single-service adjustment, so it reflects any forced selection.
        val selected = services.first { it.isSelected }
        items.add(
            CartRow.ServiceTabs(
                CartRow.ServiceTabs::class.toString(),
                services.filter { it.isEnabled },
            )
        )
        // Takeaway adds a section with the restaurant's name, address, map and coordinates. Any
        // other selection adds a placeholder row.
        when (selected) {
            is SelectableOption.Takeaway -> {
                items.add(
                    CartRow.TakeawaySection(
                        restaurantName = it.restaurantDetail.name,
                        restaurantAddress = it.restaurantDetail.address.orEmpty(),
                        mapUrl = it.restaurantDetail.staticMap?.staticMapMobileURL
                            ?: "https://cdn.example/mockup_map.png",
                        location = BelnoroLatLng(
                            it.restaurantDetail.lat,
                            it.restaurantDetail.lon,
                        )
                    )
                )
            }
            else -> {
                items.add(
                    CartRow.Placeholder
                )
            }
        }
        return items
    }

    private fun buildCartItemRows(
        it: CartResponseDTO,
    ): MutableList<CartRow> {
        val list = mutableListOf<CartRow>(CartRow.OrderHeader("MyOrderHeader"))
        // Invalid items are dropped from the list. A null item list still produces the header and
        // the footer with no item rows.
        val map = it.cartItems?.filter { !it.invalid }?.map { cartItemResponse ->
            CartRow.CartItem(
                cartItemId = cartItemResponse.cartItemId,
                menuItemId = cartItemResponse.menuItemId,
                quantity = cartItemResponse.quantity,
                name = cartItemResponse.name,
                originalPriceCents = cartItemResponse.priceCents,
                discountedPriceCents = cartItemResponse.discountedPriceCents,
                hasDiscount = cartItemResponse.discountedPriceCents != cartItemResponse.priceCents,
                currencySymbol = it.currencySymbol,
                description = cartItemResponse.description,
                restaurantDiscount = it.discount,
                notes = cartItemResponse.notes,
                image = cartItemResponse.coverImageURI,
            )
        }.orEmpty()
        list.addAll(map)
        list.add(CartRow.OrderFooter("MyOrderFooter"))
        return list
    }

    /**
     * The rows are ordered as service tabs, order items, contact, then payment details.
     */
    private fun buildReviewItems(it: CartResponseDTO): MutableList<CartRow> {
        val items = mutableListOf<CartRow>()
        items += buildServiceItems(it)
        items += buildCartItemRows(it)
        items += buildOrderByRow()
        items += buildPaymentRows(it)
        return items
    }

    private fun buildRestaurantInfo(
        it: CartResponseDTO,
        location: Location?,
    ): CartRestaurantMainInfo {
        // Missing neighborhood or cuisine values are dropped before joining. For example, a null
        // neighborhood with the cuisine Thai joins to just Thai.
        return CartRestaurantMainInfo(
            title = it.restaurantDetail.name,
            neighborhoodAndCuisines = arrayOf(
                it.restaurantDetail.neighborhood?.name,
                it.restaurantDetail.cuisines?.firstOrNull()?.name
            ).filterNotNull().toTypedArray().joinWithSeparator(),
            distance = location?.distanceTo(
                BelnoroLatLng(it.restaurantDetail.lat, it.restaurantDetail.lon).toLocation()
            )
        )
    }

    private fun buildOrderByRow(): CartRow.OrderContact {
        return CartRow.OrderContact(
            id = "OrderBy",
            phone = userService.getUser().value?.phoneNumber
        )
    }

    // Rows with a zero amount are skipped.
    private fun MutableList<CartRow>.addPaymentItem(
        title: String,
        price: Int,
        currencySymbol: String?,
        increased: Boolean = true,
    ) {
        // The amount is taken as a signed value, so negative amounts are also shown. The increased
        // flag, not the sign, marks a row as an addition or a deduction.
        if (price != 0) {
            this.add(
                CartRow.PaymentDetailItem(
                    id = title,
                    currencySymbol = currencySymbol,
                    name = title,
                    centsValue = price,
                    positive = increased,
                )
            )
        }
    }

    private fun buildPaymentRows(
        it: CartResponseDTO,
    ): MutableList<CartRow> {
        val list = mutableListOf<CartRow>(CartRow.PaymentDetailHeader("PaymentDetailHeader"))
        list.addPaymentItem(res.getString(R.string.em_nl_DealSub), it.subtotalCents, it.currencySymbol)
        // The discount and promo code rows are passed as deductions. The subtotal, delivery fee
        // and other fees are additions.
        list.addPaymentItem(res.getString(R.string.takeawayorder_belnoro_disc), it.discountCents, it.currencySymbol, false)
        // A missing promo value becomes 0, so its row is skipped.
        list.addPaymentItem(res.getString(R.string.common_promo_code), it.promotionValueCents ?: 0, it.currencySymbol, false)
        list.addPaymentItem(res.getString(R.string.my_cart_delivery_fee_title), it.quotePriceCents ?: 0, it.currencySymbol)
        // Each extra fee becomes its own row, named after the fee. A fee with no value is skipped
        // because its amount becomes 0.
        it.fees?.forEach { price ->
            list.addPaymentItem(price.name, price.valueCents ?: 0, it.currencySymbol)
        }
        // The total footer is always added, even when its amount is zero, and it uses the server's
        // total instead of summing the rows above.
        list.add(
            CartRow.PaymentDetailTotalFooter(
                id = "PaymentDetailFooter",
                currencySymbol = it.currencySymbol,
                name = res.getString(R.string.takeawayorder_total_inclusive_tax),
                centsValue = it.totalPriceCents
            )
        )
        return list
    }

    private fun buildTakeawayDetail(
        it: CartResponseDTO,
    ): TakeawayRestaurantDetail {
        // A missing now flag is treated as false.
        return TakeawayRestaurantDetail(
            isNow = it.now ?: false,
            discount = it.discount,
            dateAndTime = DateTime.parse(it.bookedFor),
            restaurant = it.restaurantDetail.toRestaurantDetailItem(),
        )
    }

}
