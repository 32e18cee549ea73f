/*
 * Navigation outlet for the add-address screen: errors and suggestions.
 */
package com.belnoro.delivery.address.presentation

interface AddressRouter {

    fun showError(message:String)
    fun openSuggestions()
}
