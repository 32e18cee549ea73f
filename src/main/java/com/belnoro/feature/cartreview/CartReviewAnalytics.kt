package com.belnoro.feature.cartreview

import com.belnoro.core.model.Either
import com.belnoro.core.model.orNull
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.tracking.firebase.sendEvents
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel
import com.belnoro.feature.pendingorder.clevertap.TrackTakeawayPayment

/**
 * A null sourceName is sent as an empty prevPage.
 */
class CartReviewAnalytics(
    private val firebaseAnalyticsTracking: AnalyticsEventSink,
    private val sourceName: String?,
    private val cartReviewRepository: CartReviewRepository,
    private val takeAwayOrderPaymentRepository: CheckoutViewModel
) {
    private var deliveryPartnerName: String? = null
    private var deliveryPrice: Int? = null

    /**
     * The stored partner and price are cleared before the bundle is built, so the reset event
     * sends null for both.
     */
    fun resetAndTrackCartReview() {
        deliveryPartnerName = null
        deliveryPrice = null
        sendEvents(
            AnalyticsEvent.mycartReset(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackCartReviewShown() {
        sendEvents(
            AnalyticsEvent.mycartShown(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackPromoApplied(withReferral: Boolean) {
        sendEvents(
            AnalyticsEvent.mycartPromoApplied(
                mycartBundle = createBundle(),
                withReferral = withReferral
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackDeliveryPartner(deliveryPartnerName: String?, deliveryPrice: Int?) {
        // The bundle is built before the fields are updated, but passing Right values makes it
        // carry the new partner and price anyway.
        val bundle = createBundle(
            deliveryPartnerName = Either.Right(deliveryPartnerName),
            deliveryPrice = Either.Right(deliveryPrice)
        )
        this.deliveryPartnerName = deliveryPartnerName
        this.deliveryPrice = deliveryPrice
        sendEvents(
            AnalyticsEvent.mycartClickDeliveryPartner(
                mycartBundle = bundle
            ).build(), firebaseAnalyticsTracking
        )
        // A null price or date slot is sent as the text "null", because toString is called on the
        // nullable value.
        TrackTakeawayPayment.trackDeliveryPartnerName(
            provider = deliveryPartnerName,
            price = deliveryPrice.toString(),
            datetime = bundle.dateTimeSlot.toString(),
            screen = "mycart_click_delivery_partner"
        )
    }

    fun trackCheckoutStarted() {
        sendEvents(
            AnalyticsEvent.mycartCheckoutStarted(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackPaymentStarted() {
        sendEvents(
            AnalyticsEvent.mycartPaymentStarted(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackPaymentCompleted() {
        sendEvents(
            AnalyticsEvent.mycartPaymentCompleted(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackOrderPlaced() {
        sendEvents(
            AnalyticsEvent.mycartOrderPlaced(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    fun trackCheckoutFailed() {
        sendEvents(
            AnalyticsEvent.mycartCheckoutFailed(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    /**
     * Same clearing order as resetAndTrackCartReview, so this event also sends null for partner
     * and price.
     */
    fun resetTrackingState() {
        deliveryPartnerName = null
        deliveryPrice = null
        sendEvents(
            AnalyticsEvent.mycartTrackingReset(
                mycartBundle = createBundle()
            ).build(), firebaseAnalyticsTracking
        )
    }

    /**
     * Either.Left(Unit) means "not given", so the last stored partner or price is used.
     * Either.Right carries an explicit value, even null, that applies to this bundle only.
     * Example: after trackDeliveryPartner("A", 500), createBundle() sends "A" and 500 until a
     * reset.
     */
    fun createBundle(
        deliveryPartnerName: Either<Unit, String?> = Either.Left(Unit),
        deliveryPrice: Either<Unit, Int?> = Either.Left(Unit)
    ): AnalyticsEvent.MycartBundle {
        // If no cart state is set, the restaurant, date and bill fields are null and both amounts
        // fall back to 0.
        val currentState = cartReviewRepository.cartReviewUi.value as CartReviewUi?
        return AnalyticsEvent.MycartBundle(
            product = AnalyticsEvent.Product.Takeaway,
            prevPage = sourceName ?: "",
            restoId = currentState?.cartRestaurant?.restaurant?.id,
            dateTimeSlot = currentState?.cartRestaurant?.dateAndTime,
            billAmount = currentState?.cartRestaurant?.discount,
            // any existing order fails here; without one no reference is sent
            referenceId = takeAwayOrderPaymentRepository.order?.let { throw NullPointerException() },
            finalTakeawayTotalAmount = currentState?.totalBlock?.finalTotalPriceCents ?: 0,
            totalFoodAmount = currentState?.totalBlock?.subtotalCents ?: 0,
            deliveryPartner = when (deliveryPartnerName) {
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
