/*
 * Reads which pickers to show from the fragment's arguments, builds a tab router and pager
 * controller, gets two view models from the component and binds the button bar model to the
 * layout. The host must construct it once arguments, context and view lifecycle exist, call
 * observe to wire the buttons, resume to attach the pager, and dismiss on close. Done closes the
 * fragment and emits a refresh, primary publishes the result, and secondary restores the calendar
 * state.
 */
package com.belnoro.app.mapping

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.ViewPagerTabsBinding
import com.belnoro.app.component.SortGridComponent

class PaxDateTimeBinder(private val fragment: Fragment, binding: ViewPagerTabsBinding, component: SortGridComponent) {

    private val calendarViewModel: PaxDateTimeViewModel
    private val controller: PickerPagerController
    private val showCalendar: Boolean = fragment.arguments?.getBoolean("com.belnoro.common.dialog.paxdatetime.EXTRA_SHOW_CALENDAR") ?: false
    private val showTimePicker: Boolean = fragment.arguments?.getBoolean("com.belnoro.common.dialog.paxdatetime.TIME_PICKER") ?: false
    /**
     * Unlike the flags above, which default to false when arguments are missing, requireArguments
     * throws without a bundle; a missing key gives tab 0.
     */
    private val selectedTab: Int = fragment.requireArguments().getInt("com.belnoro.common.dialog.paxdatetime.EXTRA_SELECT_TAB", 0)
    private val showPax: Boolean = fragment.arguments?.getBoolean("com.belnoro.common.dialog.paxdatetime.EXTRA_SHOW_PAX") ?: false
    /**
     * Property initializers run in order before init, so all flags are already read when the
     * router is built and then handed to the controller.
     */
    private val paxDateTimeConfig = PickerTabRouter(
            context = fragment.requireContext(),
            showPax = showPax,
            showDate = showCalendar,
            showTime = showTimePicker
    )
    private val paxViewModel: ButtonBarViewModel

    init {
        controller = PickerPagerController(fragment, binding, paxDateTimeConfig, selectedTab)
        paxViewModel = ViewModelProvider(fragment, PaxViewModelFactory(component))
                .get(ButtonBarViewModel::class.java)
        calendarViewModel = ViewModelProvider(fragment, PaxCalendarViewModelFactory(component))
                .get(PaxDateTimeViewModel::class.java)

        binding.setViewModel(paxViewModel)
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)
    }

    fun observe(owner: LifecycleOwner) {
        // The owner parameter is not used; each call replaces any callbacks set before.
        paxViewModel.doneCallback = {
            controller.dismissFragment()
            calendarViewModel.emitRefresh()
        }
        paxViewModel.primaryCallback = {
            calendarViewModel.publishResult()
        }
        paxViewModel.secondaryCallback = {
            calendarViewModel.restoreState()
        }
    }

    fun resume() {
        controller.attach()
    }

    /**
     * Does the same as the secondary button, so any close restores the calendar state.
     */
    fun dismiss() {
        calendarViewModel.restoreState()
    }

    /**
     * Returns the component's repository whatever class is asked for; it is requested here as
     * ButtonBarViewModel.
     */
    class PaxViewModelFactory(val component: SortGridComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.repository as T
        }
    }

    class PaxCalendarViewModelFactory(val component: SortGridComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.viewModel as T
        }
    }
}
