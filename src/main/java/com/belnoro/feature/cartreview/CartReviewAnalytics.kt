/*
 * Builds the cart-review analytics events and sends each one through the injected sink. Every
 * event gets its bundle from createBundle. That method reads the current cart state from the
 * repository and the order from the checkout view model, so each send reflects the state at the
 * moment of the call. The last chosen delivery partner and price are kept between calls and added
 * to later events until a reset method clears them or a new choice replaces them.
 */
package com.belnoro.feature.cartreview

import com.belnoro.core.model.Either
import com.belnoro.core.model.orNull
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils.sendEvents
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel
import com.belnoro.feature.pendingorder.clevertap.TrackTakeawayPayment

class CartReviewAnalytics(
    private val firebaseAnalyticsTracking: AnalyticsEventSink,
    private val sourceName: String?,
    private val cartReviewRepository: CartReviewRepository,
    private val takeAwayOrderPaymentRepository: CheckoutViewModel
) {
    /**
     * Last delivery partner picked through trackDeliveryPartner. createBundle falls back to it
     * when no name is passed, and both reset methods set it back to null.
     */
    private var deliveryPartnerName: String? = null
    /**
     * Delivery price stored with the partner name, under the same fallback and reset rules.
     */
    private var deliveryPrice: Int? = null

    /**
     * Clears the stored delivery choice before building the bundle, so this view event carries no
     * partner or price from earlier calls.
     */
    fun resetAndTrackCartReview() {
        deliveryPartnerName = null
        deliveryPrice = null
        sendEvents(
            AnalyticsEvent.mycartTakeawayView(
                bundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackCartReviewShown() {
        sendEvents(
            AnalyticsEvent.mycartTakeawayView(
                bundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackPromoApplied(withReferral: Boolean) {
        sendEvents(
            AnalyticsEvent.mycartSubmitPromoClick(
                bundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    /**
     * Passing Right values makes the bundle use these arguments, even though the fields are only
     * updated after it is built. The stored copies then feed every later event: after
     * trackDeliveryPartner(X, 250), trackCheckoutStarted sends partner X and price 250.
     */
    fun trackDeliveryPartner(deliveryPartnerName: String?, deliveryPrice: Int?) {
        val bundle = createBundle(
            deliveryPartnerName = Either.Right(deliveryPartnerName),
            deliveryPrice = Either.Right(deliveryPrice)
        )
        this.deliveryPartnerName = deliveryPartnerName
        this.deliveryPrice = deliveryPrice
        sendEvents(
            AnalyticsEvent.mycartDeliveryPartnerClick(
                bundle = bundle
            ).build(), firebaseAnalyticsTracking
        )
        // A second tracker receives the same choice as strings, and the bundle's date and time
        // slot is sent as the ETA.
        TrackTakeawayPayment.trackDeliveryPartnerName(
            delivery_partner_name = deliveryPartnerName,
            delivery_partner_fee = deliveryPrice.toString(),
            delivery_partner_ETA = bundle.datetimeSlot.toString(),
            eventName = "mycart_click_delivery_partner"
        )
    }

    fun trackCheckoutStarted() {
        sendEvents(
            AnalyticsEvent.mycartOrderConfirmClick(
                bundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    /**
     * Shares its event with trackPaymentCompleted, and only the isPaid flag tells an unpaid
     * attempt from a paid one.
     */
    fun trackPaymentStarted() {
        sendEvents(
            AnalyticsEvent.mycartOrderConfirmPayClick(
                bundle = createBundle(),
                isPaid = false
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackPaymentCompleted() {
        sendEvents(
            AnalyticsEvent.mycartOrderConfirmPayClick(
                bundle = createBundle(),
                isPaid = true
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackOrderPlaced() {
        sendEvents(
            AnalyticsEvent.mycartOrderConfirmPayClick(
                bundle = createBundle(),
                isPaid = true
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackCheckoutFailed() {
        sendEvents(
            AnalyticsEvent.mycartOrderConfirmPayClick(
                bundle = createBundle(),
                isPaid = false
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun resetTrackingState() {
        deliveryPartnerName = null
        deliveryPrice = null
        sendEvents(
            AnalyticsEvent.mycartTakeawayView(
                bundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    /**
     * Left(Unit) means no value was given, so the stored field is used. Right carries an explicit
     * value, even null, that overrides the stored one.
     */
    fun createBundle(
        deliveryPartnerName: Either<Unit, String?> = Either.Left(Unit),
        deliveryPrice: Either<Unit, Int?> = Either.Left(Unit)
    ): AnalyticsEvent.MycartBundle {
        // The cart state is read fresh on every call. When it is null, the restaurant fields come
        // out null and both totals fall back to 0.
        val currentState = cartReviewRepository.data.value as CartReviewUi?
        return AnalyticsEvent.MycartBundle(
            product = AnalyticsEvent.Product.Takeaway,
            previousPageName = sourceName ?: "",
            restoId = currentState?.cartRestaurant?.restaurant?.id,
            datetimeSlot = currentState?.cartRestaurant?.dateAndTime,
            discountGte = currentState?.cartRestaurant?.discount,
            // without an order no reference is sent
            orderId = takeAwayOrderPaymentRepository.order?.orderId,
            orderTotalPrice = currentState?.totalBlock?.finalTotalPriceCents ?: 0,
            orderSubTotalPrice = currentState?.totalBlock?.subtotalCents ?: 0,
            deliveryPartnerName = when (deliveryPartnerName) {
                is Either.Left -> Either.Right(this.deliveryPartnerName) // maintain the default behaviour
                is Either.Right -> deliveryPartnerName
            }.orNull(),
            deliveryPrice = when (deliveryPrice) {
                is Either.Left -> Either.Right(this.deliveryPrice) // maintain the default behaviour
                is Either.Right -> deliveryPrice
            }.orNull()
        )
    }

}
