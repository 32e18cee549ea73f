package com.belnoro.delivery.address.presentation

/**
 * Marker interface with no members for the add-address view.
 */
interface AddressAdditionView
