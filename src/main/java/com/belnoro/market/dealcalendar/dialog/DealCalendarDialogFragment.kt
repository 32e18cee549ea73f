/*
 * Shows a deal calendar in a dialog. newInstance packs the deal id, dates and optional minimum
 * amount into the arguments, and onCreateView reads them back. onCreateView then builds a
 * DealCalendarComponent from the id and amount, and passes the binding and component to a
 * DealCalendarBinder that it seeds with the dates. The binder starts observing events once the
 * view exists, and it is dismissed together with the dialog.
 */
package com.belnoro.market.dealcalendar.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belnoro.market.R
import com.belnoro.market.binding.DealCalendarBinding
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarBinder
import com.belnoro.market.di.MarketComponentLocator
import org.joda.time.DateTime

class DealCalendarDialogFragment : DialogFragment() {

    lateinit var binding: DealCalendarBinding
    private lateinit var binder: DealCalendarBinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_deal_calendar, container, false)
        val window = dialog?.window
        // Requires the fragment to be shown as a dialog, because the window is asserted non-null;
        // the no-title feature has to be requested before the dialog's content is set.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)

        val dealId = requireArguments().getLong("EXTRA_DEAL_ID")
        val minAmount = requireArguments().getInt("EXTRA_MIN_AMOUT")

        val component = MarketComponentLocator.component
            .dealCalendarBuilder
            .setDealId(dealId)
            .setMinAmount(minAmount)
            .build()

        // Assigned here so that onViewCreated and onDismiss, which run later, find the lateinit
        // binder initialised.
        binder = DealCalendarBinder(this, binding, component)

        val initialDate = DateTime(requireArguments().getLong("EXTRA_INITIAL_DATE"))
        // Whether the key is present, not its value, decides if a date is excluded; newInstance
        // writes the key only for a non-null excludedDate.
        val excludedDate = if (requireArguments().containsKey("EXTRA_EXCLUDED_DATE")) {
            DateTime(requireArguments().getLong("EXTRA_EXCLUDED_DATE"))
        } else {
            null
        }

        binder.setInitialDate(dealId, initialDate, excludedDate)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binder.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.observeEvents(this)
    }

    companion object {
        fun newInstance(
            dealId: Long,
            initialDate: DateTime,
            excludedDate: DateTime? = null,
            minAmount: Int? = null
        ): DealCalendarDialogFragment {
            val f = DealCalendarDialogFragment()
            val args = Bundle()
            args.putLong("EXTRA_DEAL_ID", dealId)
            args.putLong("EXTRA_INITIAL_DATE", initialDate.millis)
            excludedDate?.let {
                args.putLong("EXTRA_EXCLUDED_DATE", it.millis)
            }
            minAmount?.let {
                args.putInt("EXTRA_MIN_AMOUT", it)
            }
            f.arguments = args
            return f
        }
    }
}
