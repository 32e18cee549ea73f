/*
 * Lists support contact topics, each pairing a lowercase description with a string resource id,
 * plus an optional display name and a payment flag.
 */
package com.belnoro.core.support.topic

import com.belnoro.core.R

/**
 * code holds an R.string resource id, not a numeric topic code; displayName stays null unless set,
 * and only SUSPENSION sets it.
 */
enum class SupportTopic(val description: String, val code: Int, val displayName: String? = null,
                        val paymentRelated: Boolean = false) {
    NEWRESERVATION("my FREE belnoro reservation", R.string.give_us_feedback_new_reservation),
    RESTAURANTREVIEW("my belnoro restaurant experience", R.string.give_us_feedback_restaurant_review),
    CHANGEACCOUNTDETAILS("my belnoro user account", R.string.give_us_feedback_change_account_details),
    /**
     * Only this entry and MYEMPAYMENT set paymentRelated to true.
     */
    PREPAIDEMDEAL("my PREPAID belnoro market deal", R.string.give_us_feedback_prepaid_deal, paymentRelated = true),
    MYEMPAYMENT("my belnoro market payment", R.string.give_us_feedback_my_payment, paymentRelated = true),
    ISSUEAPPORWEB("technical issue (website & app)", R.string.give_us_feedback_issue_web_app),
    PROMOTIONRELATED("belnoro cash voucher (promotion codes)", R.string.give_us_feedback_promotion),
    SUSPENSION("suspended account", R.string.give_us_feedback_suspension, displayName = "Suspended User"),
    OTHER("other", R.string.give_us_feedback_other),
}
