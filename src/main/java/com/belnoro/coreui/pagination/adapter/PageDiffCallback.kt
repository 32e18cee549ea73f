package com.belnoro.coreui.pagination.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belnoro.core.model.Enumerated
import com.belnoro.core.model.RichResult
import com.belnoro.core.model.orNull

class PageDiffCallback<T : Any>(
	private val delegate: DiffUtil.ItemCallback<T>
) : DiffUtil.ItemCallback<Enumerated<RichResult<T>>>() {

	override fun areItemsTheSame(
		oldItem: Enumerated<RichResult<T>>,
		newItem: Enumerated<RichResult<T>>
	): Boolean {
		val oldPayload = oldItem.src
		val newPayload = newItem.src

		val isLoadingTheSame = oldPayload is RichResult.Loading && newPayload is RichResult.Loading

		// Any two Loading rows, or any two rows at the same index, count as the same item whatever
		// their payload, so a page moving between Loading, Failure and Success updates in place.
		return isLoadingTheSame
				|| oldItem.i == newItem.i
				|| (oldPayload is RichResult.Failure && newPayload is RichResult.Failure
				&& oldPayload.exception == newPayload.exception)
				|| (oldPayload is RichResult.Success && newPayload is RichResult.Success
				&& delegate.areItemsTheSame(oldPayload.data, newPayload.data))
	}

	override fun areContentsTheSame(
		oldItem: Enumerated<RichResult<T>>,
		newItem: Enumerated<RichResult<T>>
	): Boolean {
		val oldPayload = oldItem.src
		val newPayload = newItem.src

		val oldData = oldPayload.orNull()
		val newData = newPayload.orNull()

		// The delegate is consulted only when orNull yields data for both payloads.
		return if (oldData != null && newData != null) {
			delegate.areContentsTheSame(oldData, newData)
		} else {
			// Loading and Failure rows count as unchanged only at the same index.
			val isLoadingContentsTheSame = oldPayload is RichResult.Loading
					&& newPayload is RichResult.Loading && oldItem.i == newItem.i
			val isFailureContentsTheSame = oldPayload is RichResult.Failure
					&& newPayload is RichResult.Failure && oldItem.i == newItem.i

			isLoadingContentsTheSame || isFailureContentsTheSame
		}
	}
}
