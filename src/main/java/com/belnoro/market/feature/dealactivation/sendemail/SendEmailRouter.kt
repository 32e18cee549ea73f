/*
 * Abstracts closing the send-email screen away from the activity.
 */
package com.belnoro.market.feature.dealactivation.sendemail

interface SendEmailRouter {
    fun close()
}
