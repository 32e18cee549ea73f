/*
 * Lists the four visibility states a reservation can be in.
 */
package com.belnoro.core.feature.reservation.visibility

enum class VisibilityState {
    AVAILABLE_BUT_NOT_VISIBLE_YET, VISIBLE, EXPIRED, NOT_AVAILABLE
}
