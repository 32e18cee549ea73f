/*
 * Exposes the repository's subtitle LiveData as the about text, and registers itself with the
 * application component for injection when it is created.
 */
package com.belnoro.feature.restaurant.about2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurant.RestaurantDetailContract

class AboutViewModel(private val repository: RestaurantDetailContract) : ViewModel() {

	init {
		BelnoroApplication.applicationComponent.inject(this)
	}

        val aboutText: LiveData<String>
                get() {
                        return this.repository.subtitle
                }
}
