package com.belnoro.feature.menucart

import androidx.lifecycle.LiveData
import com.belnoro.coreui.errorloading.ErrorRepository

internal interface TakeAwayMenuRepository :
	ErrorRepository<TakeAwayMenuUi?> {

	/**
	 * Raised when the cart must be refreshed before the menu is used.
	 */
	val cartEnabled: LiveData<Boolean>

	fun showEmptyState()

	fun hideLoading()
}
