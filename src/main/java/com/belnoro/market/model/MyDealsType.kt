/*
 * Two tabs of a user's deals: upcoming and history.
 */
package com.belnoro.market.model

enum class MyDealsType { UPCOMING, HISTORY }
