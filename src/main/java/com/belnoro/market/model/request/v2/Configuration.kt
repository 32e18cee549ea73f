/*
 * Empty class with no members; it serves only as the type of PaymentMethod.configuration.
 */
package com.belnoro.market.model.request.v2

class Configuration
