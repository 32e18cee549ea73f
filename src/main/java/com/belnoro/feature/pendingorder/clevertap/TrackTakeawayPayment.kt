/*
 * Builds analytics event payloads for the takeaway and delivery order flows. Each method copies
 * its non-null arguments into an insertion-ordered map under fixed keys and passes that map, with
 * the given event name, to the profile taken from the application component. Some event names also
 * increment a profile counter. The object holds three nullable fields; the delivery-partner and
 * cancel methods reset all three to null after tracking, while the payment method leaves them as
 * they are.
 */
package com.belnoro.feature.pendingorder.clevertap

import android.util.Log
import androidx.annotation.Keep
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.feature.BelnoroApplication

@Keep
object TrackTakeawayPayment  {

    /**
     * These are shared by every caller because this is an object singleton. Nothing in this object
     * sets them to a non-null value.
     */
    var restaurantName: String? = null
    var restaurantId: String? = null
    var serviceType: String? = null



    fun trackCompletedPaymentTakeaway(resto_name: String?, resto_id: String?, resto_cuisine: String?, discount_gte: String?, promo_code: String?, eventName: String) {
        val analyticsUserProfile: AnalyticsUserProfile = BelnoroApplication.applicationComponent.clevertap
        // LinkedHashMap keeps keys in insertion order, so the logged map lists them in the order
        // they are added below. A null argument is left out rather than sent as an empty value, so
        // a call with all nulls tracks the event with an empty map.
        val map: MutableMap<String, String> = LinkedHashMap()
        if (resto_name!=null) {
            map["resto_name"] = resto_name
        }

        if (resto_id!=null) {
            map["resto_id"] = resto_id
        }
        if (resto_cuisine!=null) {
            map["resto_cuisine"] = resto_cuisine
        }

        if (discount_gte!=null) {
            map["discount_gte"] = discount_gte
        }
        if (promo_code!=null) {
            map["promo_code"] = promo_code
        }


        Log.d("TAGS", "event name "+eventName + " and takeaway map values "+map)
        analyticsUserProfile.trackEvent(eventName, map)


        //Increment Event Counter
        when(eventName) {
            "complete_takeaway_payment" -> {
                analyticsUserProfile.incrementCounter("takeaway_order_count")
            }
            "mycart_delivery_view" -> {
                // Both cart view events add to tadel_product_view_count, so viewing each cart once
                // adds two to that counter. Any event name not listed in this when increments
                // nothing.
                analyticsUserProfile.incrementCounter("tadel_product_view_count")
            }
            "mycart_takeaway_view" -> {
                analyticsUserProfile.incrementCounter("tadel_product_view_count")
            }
            "complete_delivery_payment" -> {
                analyticsUserProfile.incrementCounter("delivery_order_count")
            }
        }

    }


    fun trackDeliveryPartnerName( delivery_partner_name: String?, delivery_partner_fee: String?, delivery_partner_ETA: String?, eventName: String) {
        val analyticsUserProfile: AnalyticsUserProfile = BelnoroApplication.applicationComponent.clevertap
        val map: MutableMap<String, String> = LinkedHashMap()
        if (delivery_partner_name!=null) {
            map["delivery_partner_name"] = delivery_partner_name
        }

        if (delivery_partner_fee!=null) {
            map["delivery_partner_fee"] = delivery_partner_fee
        }
        if (delivery_partner_ETA!=null) {
            map["delivery_partner_ETA"] = delivery_partner_ETA
        }


        Log.d("TAGS", "event name "+eventName + " and delivery partner map values "+map)
        analyticsUserProfile.trackEvent(eventName, map)

        // Clearing happens only after the event has been handed off, so these fields read null
        // from here until something assigns them again.
        restaurantName=null
        restaurantId=null
        serviceType=null
    }


    fun trackCancelEventTadel(resto_name: String?, resto_id: String?, eventName: String) {
        val analyticsUserProfile: AnalyticsUserProfile = BelnoroApplication.applicationComponent.clevertap
        val map: MutableMap<String, String> = LinkedHashMap()
        if (resto_name!=null) {
            map["resto_name"] = resto_name
        }

        if (resto_id!=null) {
            map["resto_id"] = resto_id
        }


        analyticsUserProfile.trackEvent(eventName, map)

        restaurantName=null
        restaurantId=null
        serviceType=null

        //Increment User cancel Order
        if (eventName=="user_cancel_takeaway") {
            // Only these two exact event names bump a cancel counter; any other name is tracked
            // but counted nowhere.
            analyticsUserProfile.incrementCounter("takeaway_user_cancel_order_count")
        } else if(eventName=="user_cancel_delivery") {
            analyticsUserProfile.incrementCounter("delivery_user_cancel_order_count")
        }

    }



}
