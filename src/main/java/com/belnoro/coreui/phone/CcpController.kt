package com.belnoro.coreui.phone

import com.belnoro.coreui.binding2.CountryCodeInputBinding

/**
 * Wraps the country code picker of a [CountryCodeInputBinding]
 */
class CcpController(private val binding: CountryCodeInputBinding) {
    /**
     * Registering the phone input lets the picker check numbers against the selected country.
     */
    init {
        // linking views
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneInput)
    }
    fun setClickable(clickable: Boolean) = binding.countryCodePicker.setCcpClickable(clickable)
}
