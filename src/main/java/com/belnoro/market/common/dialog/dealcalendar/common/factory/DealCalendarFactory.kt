/*
 * Builds the two deal calendar view models: the dialog model takes no inputs, while the calendar
 * model is created from a repository and a resource provider that the caller passes in.
 */
package com.belnoro.market.common.dialog.dealcalendar.common.factory

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarDialogViewModel
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel
import com.belnoro.market.common.dialog.dealcalendar.common.repository.DealCalendarRepository

class DealCalendarFactory {

  fun createModel() = DealCalendarDialogViewModel()

  fun createPresenter(
      repository: DealCalendarRepository,
      resourceService: ResourceProvider
  ) = DealCalendarViewModel(repository, resourceService)
}
