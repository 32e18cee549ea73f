/*
 * Shows the pax, date and time picker as a dialog. newInstance stores the choices in the arguments
 * bundle, and onCreateView gives the window a transparent background and no title, then creates
 * the binder, which reads those arguments. Each later lifecycle callback passes on to the binder,
 * so the binder must exist before onViewCreated, onResume or onDismiss run.
 */
package com.belnoro.app.mapping

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belnoro.R
import com.belnoro.binding.ViewPagerTabsBinding
import com.belnoro.app.component.ApplicationComponent
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.BelnoroApplication

class PaxDateTimeDialog : DialogFragment() {

    lateinit var binding: ViewPagerTabsBinding
    private lateinit var binder: PaxDateTimeBinder

    companion object PaxDateTimeDialogCompanion {
        /**
         * By default all three pickers show, the service is DINE_IN and the first tab is selected.
         */
        fun newInstance(
                showPax: Boolean = true,
                showCalendar: Boolean = true,
                showTimePicker: Boolean = true,
                service: ServiceType = ServiceType.DINE_IN,
                selectedTab: Int = 0
        ): PaxDateTimeDialog {
            return PaxDateTimeDialog().apply {
                // These keys must match the ones PaxDateTimeBinder reads; a key that does not
                // match is read as false, or 0 for the tab.
                arguments = Bundle().apply {
                    putBoolean("com.belnoro.common.dialog.paxdatetime.EXTRA_SHOW_CALENDAR", showCalendar)
                    putBoolean("com.belnoro.common.dialog.paxdatetime.EXTRA_SHOW_PAX", showPax)
                    putSerializable("com.belnoro.common.dialog.paxdatetime.EXTRA_SERVICE_FILTER", service)
                    putBoolean("com.belnoro.common.dialog.paxdatetime.TIME_PICKER", showTimePicker)
                    putInt("com.belnoro.common.dialog.paxdatetime.EXTRA_SELECT_TAB", selectedTab)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pax_date_time, container, false)

        // Clearing the default window background leaves only the inflated layout drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature must be requested before the window content is set, and onCreateView
        // runs before that; the !! throws when the fragment has no dialog.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        val component = ApplicationComponent.builder()
                .setActivity(requireActivity())
                .setDependencies(BelnoroApplication.getComponent())
                .build()
        // Stored in the lateinit field because onViewCreated, onResume and onDismiss all use it;
        // if they ran before this point they would throw.
        binder = PaxDateTimeBinder(this, binding, component)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binder.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the controller is attached again each time the dialog comes
        // back to the front.
        binder.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.observe(this)
    }

}
