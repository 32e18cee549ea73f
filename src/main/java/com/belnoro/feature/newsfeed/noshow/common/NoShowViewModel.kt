/*
 * Holds the text shown on a no-show screen. The binding fields start empty, with suspended false,
 * and are filled from two inputs: the support email from the city configuration, read once at
 * construction, and the greeting, warning message and suspended flag from each record the result
 * source emits. notification is the stream that NoShowBinder observes, and applyNotification is
 * attached to it through onBeforeValue.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.pushnotification.handler.NoShowRecord
import com.belnoro.core.resources.ResourceProvider

class NoShowViewModel constructor(
	private val repository: NoShowResultSource,
	private val resourceService: ResourceProvider,
	private val configService: AppConfiguration,
	private val cityId: Long)
	: ViewModel() {

	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	// Binding Properties
	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	val greeting = ObservableField<String>()
	/**
	 * Stays empty until a record with a non-empty warningDate arrives.
	 */
	val message = ObservableField<String>()
	/**
	 * Set only in init; it stays empty when the city, its support contact or its customer email is
	 * missing.
	 */
	val supportEmail: ObservableField<String> = ObservableField()
	/**
	 * Starts false and is only ever set to true, never back to false.
	 */
	val suspended = ObservableField<Boolean>(false)

	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	// Published Properties
	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	val notification = repository.result.filterNotNull().onBeforeValue { applyNotification(it) }

	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	// Setup
	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	init {
		// Reads only the value present at construction; a city that is loaded later does not
		// update supportEmail.
		configService.cityLiveData.let {
			it.value?.supportContact?.let { supportContact ->
				supportContact.customerEmail?.let {
					supportEmail.set(resourceService
							.getFormattedString(R.string.account_suspension_line4, it))
				}
			}
		}
	}

	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	// Internal - Helpers
	// -----------------------------------------------------------------------------------------------------------------------------------------------------
	private fun applyNotification(record: NoShowRecord?) {
		// Each part is optional: a null record changes nothing, a null firstName keeps the
		// previous greeting, and a null or empty warningDate keeps the previous message and flag.
		if (record != null) {
			val firstName = record.firstName
			if (firstName != null) {
				greeting.set(resourceService.getFormattedString(R.string.common_greeting, firstName))
			}
			if (!record.warningDate.isNullOrEmpty()) {
				// Message and flag change together, so whenever this path sets suspended to true,
				// message holds the formatted warning line.
				message.set(resourceService.getFormattedString(R.string.account_suspension_line3, record.warningDate!!))
				suspended.set(true)
			}
		}
	}
}
