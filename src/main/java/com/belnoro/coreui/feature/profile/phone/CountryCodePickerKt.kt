/*
 * Ties the picker's country changes to a Job's lifetime: while the job is active, each change
 * sends the picker's selected code to the callback, and the listener is removed when the job
 * completes.
 */
package com.belnoro.coreui.feature.profile.phone

import com.hbb20.CountryCodePicker
import kotlinx.coroutines.Job

/**
 * Returns the same Job it was given, so callers can keep tracking or cancelling that job.
 */
fun bindCountryCodePicker(countryCodeBinding: Job, countryPicker: CountryCodePicker, emit: (String) -> Unit) = countryCodeBinding.observeCountryCode(countryPicker, emit)

private fun Job.observeCountryCode(countryPicker: CountryCodePicker, emit: (String) -> Unit): Job =
        apply {
            countryPicker.setOnCountryChangeListener { countryPicker.emitSelectedCountry(emit) }

            // Teardown: clears the listener so the picker stops emitting once observation ends.
            invokeOnCompletion { countryPicker.setOnCountryChangeListener(null) }
        }

private fun CountryCodePicker.emitSelectedCountry(it: (String) -> Unit) {
    // Read when the change fires, so the callback gets the newly selected code rather than one
    // captured at binding time.
    val code = selectedCountryCode

    it(code)
}
