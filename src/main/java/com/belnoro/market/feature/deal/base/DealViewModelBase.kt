/*
 * Base ViewModel that turns each non-null item the repository's data emits into a call to the
 * subclass's onDealSelected, exposed as itemSelected, alongside observable title and subtitle
 * fields for binding.
 */
package com.belnoro.market.feature.deal.base

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.DealDetailView

abstract class DealViewModelBase(repository: DealDetailView) : ViewModel() {
  val itemSelected: LiveData<Unit> = repository.data.filterNotNull().mapLiveData { onDealSelected(it) }
  val title = ObservableField<String>()
  val subtitle = ObservableField<String>()

  abstract fun onDealSelected(item: DealDetailItem)
}
