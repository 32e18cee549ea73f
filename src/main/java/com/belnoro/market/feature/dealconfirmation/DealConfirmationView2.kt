/*
 * Declares an empty interface, which DealConfirmationScrollHandler implements.
 */
package com.belnoro.market.feature.dealconfirmation

internal interface DealConfirmationView2
