/*
 * Holds an integer id with a name, and two instances are equal when both fields match.
 */
package com.belnoro.core.model.api.api

data class RestaurantFacility(val id: Int, val name: String)
