/*
 * Connects a deal calendar dialog to two view models and relays their events. The dialog-state
 * model is scoped to the dialog fragment. The deal data model is scoped to the activity, so its
 * state outlives the dialog. Both instances come from the injected dependencies rather than being
 * constructed here. The init block hands both models to the binding. observeEvents sends dismiss
 * events to the dialog dismisser and sends confirm and cancel events to the deal model. Each new
 * deal item clears the presenter's selection. setInitialDate seeds the deal model before the
 * calendar is shown.
 */
package com.belnoro.market.common.dialog.dealcalendar.common

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.market.binding.DealCalendarBinding
import com.belnoro.market.common.dialog.dealcalendar.common.factory.DealCalendarDependencies
import org.joda.time.DateTime

class DealCalendarBinder(
    private val fragment: DialogFragment,
    binding: DealCalendarBinding,
    component: DealCalendarDependencies
) {
    private val navigator = DialogDismisser(fragment)
    /**
     * ViewModelProvider calls the factory only when no instance is stored for the owner, so a
     * second binder for the same fragment reuses the existing model.
     */
    private val calendarViewModel = ViewModelProvider(
        fragment,
        CalendarViewModelFactory(component)
    )[DealCalendarDialogViewModel::class.java]
    /**
     * With the activity as owner, every dialog opened in the same activity shares this deal model
     * and its selection.
     */
    private val dealViewModel = ViewModelProvider(
        fragment.requireActivity(),
        DealViewModelFactory(component)
    )[DealCalendarViewModel::class.java]
    private val presenter = DealCalendarPresenter(binding, dealViewModel)

    init {
        binding.setCalendarState(calendarViewModel)
        binding.setCalendarData(dealViewModel)
    }

    fun observeEvents(owner: LifecycleOwner) {
        calendarViewModel.dismissEvent.observe(owner) {
            navigator.dismiss()
        }
        calendarViewModel.confirmEvent.observe(owner) {
            dealViewModel.publishSelection()
        }
        calendarViewModel.cancelEvent.observe(owner) {
            dealViewModel.clearSelection()
        }
        dealViewModel.dealItemLiveData.observe(owner) {
            presenter.clearSelection()
        }
        dealViewModel.closeSignal.observe(owner) {
            onEmptyAction()
        }
    }

    /**
     * Restored millis are set first, then the current date, then the selected date. A null
     * currentDate leaves the model's current date unchanged.
     */
    fun setInitialDate (millis: Long?, initialDate: DateTime, currentDate: DateTime?) {
        dealViewModel.setRestoredMillis(millis)
        currentDate?.let {
            dealViewModel.setCurrentDate(it)
        }
        dealViewModel.setSelectedDate(initialDate)
    }

    fun dismiss() {
        // Does not close the dialog; closing goes through the dismissEvent observer. This only
        // asks the deal model to restore pending millis with false.
        dealViewModel.restorePendingMillis(false)
    }

    private fun onEmptyAction() {
        // no-op
    }

    class CalendarViewModelFactory(private val component: DealCalendarDependencies) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.model as T
    }

    class DealViewModelFactory(private val component: DealCalendarDependencies) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.presenter as T
    }
}
