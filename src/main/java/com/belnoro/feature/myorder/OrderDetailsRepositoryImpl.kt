/*
 * Builds the ordered list of rows for one order's detail screen. refresh fetches the order by its
 * id through MyOrderApi and turns the response into rows in convertDetails, which calls a fixed
 * chain of list-building extensions. The finished list is published on data, and a failure is
 * published on error instead. retry reruns refresh. Row content comes from the order DTO, text
 * from the resource provider, and one row depends on a remote feature toggle.
 */
package com.belnoro.feature.myorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.R
import com.belnoro.core.common.datetime.formatDateTimeRelativeInZone
import com.belnoro.core.common.display.formatBookingSummary
import com.belnoro.core.common.display.toStatusColor
import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.core.analytics2.BookingStatus.PARSER.fromLabel
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.model.api.OrderDTO
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class OrderDetailsRepositoryImpl(
    private val api: MyOrderApi,
    private val resource: Provider<ResourceProvider>,
    private val remoteConfigService: FeatureToggleSource,
    private val orderId: Long
) : MyOrderRepository {

    /**
     * Holds the last fetch failure; callers see it only through the read-only error view.
     */
    private val stateLiveData: MutableLiveData<ErrorResponse> = MutableLiveData()
    override val error: LiveData<ErrorResponse> get() = stateLiveData

    /**
     * Holds the latest row list, which each successful fetch replaces as a whole.
     */
    private val itemsLiveData: MutableLiveData<List<MyOrderItem>> = MutableLiveData()
    override val data: LiveData<List<MyOrderItem>> get() = itemsLiveData

    /**
     * A null scope falls back to GlobalScope, so this request is not tied to any caller's
     * lifecycle.
     */
    override fun retry(coroutineScope: CoroutineScope?) {
        refresh(coroutineScope ?: GlobalScope)
    }

    /**
     * Hands enqueueWithProcessing a conversion step, a success callback and a failure callback. A
     * null order yields null from the conversion step. Both callbacks assign value, which LiveData
     * requires to happen on the main thread.
     */
    override fun refresh(coroutineScope: CoroutineScope) = api.fetchOrder(orderId).enqueueWithProcessing(
        { orderDTO ->
            orderDTO?.convertDetails()
        },
        { orderDetailsDTO ->
            itemsLiveData.value = orderDetailsDTO
        },
        fail = { error ->
            stateLiveData.value = error
        },
        coroutineScope = coroutineScope
    )

    /**
     * Below are the functions that adds data to the item list to be displayed in the UI.
     * These are being called in this particular sequence.
     */

    private suspend fun OrderDTO.convertDetails(): List<MyOrderItem> {
        // Any orderType other than the exact string takeaway, including null, is treated as a
        // delivery order.
        val isTakeAway = orderType == ORDER_TYPE_TAKE_AWAY
        val items = mutableListOf<MyOrderItem>()

        // The call order sets the row order on screen: status, restaurant, driver, items, address,
        // payment lines and actions, cancellation, terms, support, reorder and finally the footer.
        items.addStatusItems(this)
        items.addRestaurantHeader(this, isTakeAway, this.restaurant)
        items.addDriverInfo(this, isTakeAway)
        items.addOrderItems(this, this.orderItems)
        items.addDeliveryAddress(this, isTakeAway)
        items.addPaymentDetails(this)
        items.addPaymentActions(this)
        items.addCancellationItems(this)
        items.addTermsAndPolicy(this)
        items.addContactSupportButton()
        items.addSuccessButtons(this)

        items.add(MyOrderItem.Footer(FOOTER_ID))

        return items
    }

    private fun MutableList<MyOrderItem>.addStatusItems(orderDto: OrderDTO) {
        // The same status label is shown as text and also parsed into a color.
        add(MyOrderItem.Status(STATUS_ID, orderDto.status, orderDto.status.fromLabel().toStatusColor()))
        // A missing confirmation code becomes an empty string, so the code row is always present.
        add(MyOrderItem.ReservationCode(STATUS_ID, orderDto.confirmationCode ?: ""))
    }

    private fun MutableList<MyOrderItem>.addRestaurantHeader(orderDto: OrderDTO, isTakeAway: Boolean, restaurant: RestaurantDTO?) {

        // No restaurant means no header row. Times are shown in the restaurant city's timezone.
        restaurant?.let { it.apply {
            // Joda treats a null zone id as the default zone, so a city without a timezone falls
            // back to the device zone.
            val formattedTime = DateTime(orderDto.bookedFor)
                .withZone(DateTimeZone.forID(city?.timezone))

            val timeText =  formatDateTimeRelativeInZone(formattedTime, resource.get().context, city?.timezone)

            val summary = formatBookingSummary(
                resource.get().context,
                orderDto.bookedFor,
                orderDto.now == true,
                orderDto.discount,
                city?.timezone
            )

            // The promo flag is true only for a non-empty code; both null and "" give false.
            add(MyOrderItem.Restaurant(
                RESTAURANT_ID,
                name,
                timeText,
                if (isTakeAway) R.drawable.ic_take_away_logo else R.drawable.ic_delivery_logo,
                summary,
                !orderDto.promotionCode.isNullOrEmpty(),
                orderDto.promotionCode
            ))
        }}
    }

    private fun MutableList<MyOrderItem>.addDriverInfo(orderDto: OrderDTO, isTakeAway: Boolean) {
        // Takeaway orders never show a driver, even if the DTO has one. Delivery orders show the
        // driver only when one is set.
        if (isTakeAway) return

        orderDto.driver?.let { it.apply {
            add(MyOrderItem.DriverInfo(DRIVER_INFO_ID, name, photoURL,phone ))
        }}
    }

    private fun MutableList<MyOrderItem>.addOrderItems(orderDto: OrderDTO, orderItems: List<OrderDTO.Item>?) {
        // A null or empty item list adds nothing, not even the summary header.
        if (orderItems.isNullOrEmpty()) return

        add(MyOrderItem.OrderSummaryHeader(ORDER_SUMMARY_HEADER_ID))

        orderItems.forEach {
            // Each id joins the prefix with the item id, for example OrderSummaryItem 42, so rows
            // stay distinct. The discount flag compares cents: 1000 against 800 sets it, and 1000
            // against 1000 does not. A null name shows as empty.
            add(MyOrderItem.OrderSummaryItem(
                "$ORDER_SUMMARY_ITEM_ID ${it.id}",
                it.quantity,
                it.name ?: "",
                it.priceCents,
                it.discountedPriceCents,
                it.discountedPriceCents != it.priceCents,
                orderDto.currencySymbol,
                it.notes
            ))
        }
    }

    private fun MutableList<MyOrderItem>.addPaymentDetails(orderDto: OrderDTO) {
        // The header is always added, even when every amount below gets skipped.
        add(MyOrderItem.PaymentDetailHeader(PAYMENT_DETAIL_HEADER_ID))

        createPaymentDetailItem(
            name = resource.get().getString(R.string.em_nl_DealSub),
            cents = orderDto.subtotalCents,
            currencySymbol = orderDto.currencySymbol
        )?.let {
            add(it)
        }

        // The discount and promo lines pass minusSymbol false, which sets positive false on the
        // row. The other lines keep the default of true.
        createPaymentDetailItem(
            name = resource.get().getString(R.string.takeawayorder_belnoro_disc),
            cents = orderDto.discountCents,
            currencySymbol = orderDto.currencySymbol,
            minusSymbol = false
        )?.let {
            add(it)
        }

        createPaymentDetailItem(
            name = resource.get().getString(R.string.common_promo_code),
            cents = orderDto.promotionValueCents,
            currencySymbol = orderDto.currencySymbol,
            minusSymbol = false
        )?.let {
            add(it)
        }

        createPaymentDetailItem(
            name = resource.get().getString(R.string.my_cart_delivery_fee_title),
            cents = orderDto.quotePriceCents,
            currencySymbol = orderDto.currencySymbol
        )?.let {
            add(it)
        }

        // Each fee goes through the same positive-amount filter, so fees of zero are dropped.
        orderDto.fees?.map {
            createPaymentDetailItem(
                name = it.name,
                cents = it.valueCents,
                currencySymbol = orderDto.currencySymbol
            )?.let { item ->
                add(item)
            }
        }

        // The total row is always added. showDivide is true when subtotal, discount or promo is
        // non-null, even if it is zero, or when any fee exists. For example, an order with only a
        // delivery fee of 300 gives false.
        this.add(
            MyOrderItem.PaymentDetailTotalFooter(
                id = PAYMENT_DETAIL_FOOTER_ID,
                currencySymbol = orderDto.currencySymbol,
                name = resource.get().getString(R.string.takeawayorder_total_inclusive_tax),
                centsValue = orderDto.totalPriceCents,
                showDivide = orderDto.subtotalCents != null ||
                        orderDto.discountCents != null ||
                        orderDto.promotionValueCents != null ||
                        !orderDto.fees.isNullOrEmpty()
            )
        )
    }

    private fun createPaymentDetailItem(name: String?, cents: Int?, currencySymbol: String?, minusSymbol: Boolean = true): MyOrderItem.PaymentDetailItem? {
        // Null, zero and negative amounts return null, so the caller adds no row; cents of 0 skips
        // the line.
        if (cents == null || cents <= 0) return null
        // The id is the prefix plus the name, so two lines with the same name share an id.
        return MyOrderItem.PaymentDetailItem(
            id = "$PAYMENT_DETAIL_ITEM_ID $name",
            currencySymbol = currencySymbol,
            name = name.orEmpty(),
            centsValue = cents,
            positive = minusSymbol
        )
    }

    private suspend fun MutableList<MyOrderItem>.addContactSupportButton() {
        // Suspends while the remote toggle is read, which is why convertDetails is suspend. The
        // support row appears only when the toggle is enabled.
        if (remoteConfigService.isEnabledAsync("zoho_mobile_sdk")) {
            add(MyOrderItem.ContactSupportButton(SUCCESS_BUTTONS_ID))
        }
    }

    private fun MutableList<MyOrderItem>.addPaymentActions(orderDto: OrderDTO) {
        // Bundles what the action row needs: coordinates, share URL, code, status color and name,
        // cover image, and the same formatted time and summary as the header. Unlike the header,
        // this row is added even when restaurant is null, with those fields left null.
        this.add(
            MyOrderItem.PaymentDetailActions(
                id = PAYMENT_DETAIL_ACTION_ID,
                restaurantLat = orderDto.restaurant?.lat,
                restaurantLon = orderDto.restaurant?.lon,
                shareUrl = orderDto.shareURL,
                confirmationCode = orderDto.confirmationCode,
                statusColor = orderDto.status.fromLabel().toStatusColor().textColor,
                statusName = orderDto.status,
                restaurantName = orderDto.restaurant?.name,
                listCoverImage = orderDto.restaurant?.listCoverImageURL,
                showingDate = formatDateTimeRelativeInZone(DateTime(orderDto.bookedFor)
                    .withZone(DateTimeZone.forID(orderDto.restaurant?.city?.timezone)), resource.get().context,
                        orderDto.restaurant?.city?.timezone),
                false,
                0,
                null,
                bookingTimeAndDiscount = formatBookingSummary(
                    resource.get().context,
                    orderDto.bookedFor,
                    orderDto.now == true,
                    orderDto.discount,
                    orderDto.restaurant?.city?.timezone),
                neighborhood = orderDto.restaurant?.neighborhood?.name,
                promoCodeRenderString = orderDto.promotionCode,
                promoCodeIsCashVoucher = orderDto.belnoroGiftVoucher
            )
        )
    }

    private fun MutableList<MyOrderItem>.addDeliveryAddress(orderDto: OrderDTO, isTakeAway: Boolean) {
        // Skipped for takeaway orders and when no delivery address is set.
        if (isTakeAway) return

        orderDto.deliveryAddress?.let { deliveryAddress ->
            deliveryAddress.apply {
                add(MyOrderItem.DeliveryAddressItem(DELIVERY_ADDRESS_ID, label, address))
            }
        }
    }

    private fun MutableList<MyOrderItem>.addCancellationItems(orderDto: OrderDTO) {
        // An empty reason counts as absent. The header and the item are added together or not at
        // all.
        orderDto.cancellationReason?.let { it.ifEmpty { null }?.let {
            add(MyOrderItem.CancellationHeader(CANCELLATION_HEADER_ID))
            add(MyOrderItem.CancellationItem(CANCELLATION_ITEM_ID, it))
        } }
    }

    private fun MutableList<MyOrderItem>.addTermsAndPolicy(orderDto: OrderDTO) {
        // The grace period defaults to 1 when the country or its value is missing.
        add(MyOrderItem.TermsAndPolicy(
            TERMS_AND_POLICY_ID,
            orderDto.restaurant?.note,
            orderDto.country?.bookingGracePeriodMinutes ?: 1
        ))
    }

    private fun MutableList<MyOrderItem>.addSuccessButtons(orderDto: OrderDTO){
        // An exact, case-sensitive match against these statuses decides whether the reorder button
        // shows. Any other status adds no button.
        if(listOf("abandoned","expired","completed","failed","cancelled","refunded","refunding").contains(orderDto.status)){
            // The restaurant id is widened to Long, or is null when the restaurant or its id is
            // missing.
            add(MyOrderItem.ReorderButton(SUCCESS_BUTTONS_ID, orderDto.restaurant?.id?.toLong()))
        }
    }

    /**
     * Fixed ids for the rows built above, plus the orderType value that marks a takeaway order.
     */
    companion object {
        private const val STATUS_ID = "Status"
        private const val RESTAURANT_ID = "Restaurant"
        private const val DRIVER_INFO_ID = "DriverInfo"
        private const val DELIVERY_ADDRESS_ID = "DeliveryAddressItem"
        private const val PAYMENT_DETAIL_HEADER_ID = "PaymentDetailHeader"
        private const val PAYMENT_DETAIL_ITEM_ID = "PaymentDetailItem"
        private const val PAYMENT_DETAIL_ACTION_ID = "PaymentDetailActions"
        private const val CANCELLATION_HEADER_ID = "CancellationHeader"
        private const val PAYMENT_DETAIL_FOOTER_ID = "PaymentDetailFooter"
        private const val CANCELLATION_ITEM_ID = "CancellationItem"
        private const val ORDER_SUMMARY_HEADER_ID = "OrderSummaryHeader"
        private const val ORDER_SUMMARY_ITEM_ID = "OrderSummaryItem"
        private const val TERMS_AND_POLICY_ID = "TermsAndPolicy"
        private const val SUCCESS_BUTTONS_ID = "SuccessButtons"
        private const val FOOTER_ID = "Footer"
        private const val ORDER_TYPE_TAKE_AWAY = "takeaway"
    }

}
