package com.belnoro.feature.menucart

import androidx.lifecycle.LiveData
import com.belnoro.coreui.errorloading.ErrorRepository

internal interface TakeAwayMenuRepository :
	ErrorRepository<TakeAwayMenuUi> {

	/**
	 * Re-declares cartEnabled, delegating to ErrorRepository's default getter.
	 */
	override val cartEnabled: LiveData<Boolean>
		get() = super.cartEnabled

	fun showEmptyState()

	fun hideLoading()
}
