/*
 * Inflates the calendar layout, builds a per-activity dependency component and gets a
 * PaxDateTimeViewModel through a factory that hands back the component's view model instead of
 * creating a new one. The view model is then bound to the layout, and a decorator gives every
 * calendar day the selector drawable.
 */
package com.belnoro.app.mapping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.CalendarBinding3
import com.belnoro.app.component.ApplicationComponent
import com.belnoro.app.component.SortGridComponent
import com.belnoro.feature.BelnoroApplication
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

class CalendarFragment : Fragment() {
    lateinit var binding: CalendarBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false)

        val component = ApplicationComponent.builder()
                .setActivity(requireActivity())
                .setDependencies(BelnoroApplication.getComponent())
                .build()

        // The factory is handed to ViewModelProvider, so the component's view model is only taken
        // when no PaxDateTimeViewModel is already stored for this fragment.
        val factory = CalendarViewModelFactory(component)
        val viewModel: PaxDateTimeViewModel = ViewModelProvider(this, factory)
                .get(PaxDateTimeViewModel::class.java)

        val cal: MaterialCalendarView = binding.calendarView
        cal.addDecorator(CalendarSelectorDecorator(requireActivity()))

        binding.setViewModel(viewModel)
        // Using the view's lifecycle rather than the fragment's stops binding updates once the
        // view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    /**
     * Ignores modelClass and returns the component's view model cast to T, so it only fits
     * requests for that model's type.
     */
    class CalendarViewModelFactory(val component: SortGridComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.viewModel as T
        }
    }

    companion object CalendarFragmentCompanion {
        fun newInstance(): CalendarFragment {
            return CalendarFragment()
        }
    }
}
