/*
 * Shows reservation share options in a bottom sheet that opens fully expanded. The ShareDialogData
 * given to newInstance is stored as a parcelable argument and handed to ShareDialogViewModel in
 * onViewCreated. The view model's events are observed for the lifetime of the view: one closes the
 * sheet, and the others forward a social item or a link string to ShareRouter.
 */
package com.belnoro.feature.reservation.confirmation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.belnoro.R
import com.belnoro.binding.ReservationConfirmationBinding2
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShareBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var binding: ReservationConfirmationBinding2

    lateinit var viewModel: ShareDialogViewModel
    lateinit var router: ShareRouter

    companion object {
        private const val ARG_RESERVATION_ITEM = "ARG_RESERVATION_ITEM"

        fun newInstance(item: ShareDialogData): ShareBottomSheetFragment =
                ShareBottomSheetFragment().apply {
                    // The style is set here so that it is in place before the dialog is created.
                    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
                    arguments = Bundle().apply { putParcelable(ARG_RESERVATION_ITEM, item) }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_bottom, container, false)
        binding.setViewModel(viewModel)
        // Each time the dialog shows, this listener expands the sheet instead of leaving it at
        // peek height.
        dialog?.setOnShowListener(ExpandOnShowListener)
        return binding.root
    }

    /**
     * Holds no state and no reference to the fragment, so one shared instance serves every dialog.
     */
    private object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            val dialog = dialogInterface as BottomSheetDialog
            // This expects a BottomSheetDialog whose layout contains design_bottom_sheet;
            // otherwise the cast or the !! throws.
            val behavior = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dialogData.set(arguments?.getParcelable(ARG_RESERVATION_ITEM))

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add duplicates.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer { dismiss() })
        viewModel.shareItemEvent.observe(viewLifecycleOwner, Observer { router.shareSocialItem(it) })
        viewModel.copyTextEvent.observe(viewLifecycleOwner, Observer { router.openShareLink(it) })
    }
}
