package com.belnoro.model.api

/**
 * Driver Model
 *
 * @property name [String] Driver Name
 * @property phone [String] Driver Phone
 * @property photoURL [String] Driver Photo URL
 * @property plateNumber [String] Plate Number of Driver's Vehicle
 */
data class Driver(val name: String, val phone: String, val photoURL: String?, val plateNumber: String?)
