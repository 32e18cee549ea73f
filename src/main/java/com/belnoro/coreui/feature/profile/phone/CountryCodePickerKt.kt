package com.belnoro.coreui.feature.profile.phone

import com.hbb20.CountryCodePicker
import d.a.a.a
import d.a.a.f_2

fun bindCountryCodePicker(countryCodeFlow: f_2<String>, countryPicker: CountryCodePicker, emit: (String) -> Unit) = countryCodeFlow.observeCountryCode(countryPicker, emit)

private fun f_2<String>.observeCountryCode(countryPicker: CountryCodePicker, emit: (String) -> Unit): f_2<String> =
        a(this, { observer ->
            countryPicker.setOnCountryChangeListener { countryPicker.emitSelectedCountry(observer) }

            // Returned as teardown: clears the listener so the picker stops emitting once
            // observation ends.
            return@a { countryPicker.setOnCountryChangeListener(null) }
        }, emit)

private fun CountryCodePicker.emitSelectedCountry(it: (String) -> Unit) {
    val code = selectedCountryCode

    it(code)
}
