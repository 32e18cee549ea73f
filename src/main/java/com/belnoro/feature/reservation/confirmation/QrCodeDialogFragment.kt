/*
 * Shows a redeem QR code in an untitled dialog with a transparent window background, and forces
 * the activity window to full brightness while the dialog's view exists. The code string goes from
 * newInstance into the fragment arguments, then into QrCodeViewModel.redeemQrCode, which the
 * inflated layout binds to. Brightness is saved in onViewCreated and written back in
 * onDestroyView, so those two steps must stay paired.
 */
package com.belnoro.feature.reservation.confirmation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.ReservationConfirmationBinding
import dagger.android.support.DaggerAppCompatDialogFragment

class QrCodeDialogFragment : DaggerAppCompatDialogFragment() {

    lateinit var binding: ReservationConfirmationBinding
    /**
     * Holds the window brightness from before brightenScreen ran; it stays 0f until then.
     */
    private var originalBrightness: Float = 0f

    /**
     * Must be assigned before onCreateView, which binds it into the layout.
     */
    lateinit var viewModel: QrCodeViewModel

    companion object {
        private const val ARG_REDEEM_QR_CODE = "ARG_REDEEM_QR_CODE"

        fun newInstance(redeemQrCode: String): QrCodeDialogFragment =
                QrCodeDialogFragment().apply {
                    arguments = Bundle().apply { putString(ARG_REDEEM_QR_CODE, redeemQrCode) }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_qr_code, container, false)
        // A window feature must be requested before the dialog's content is set, so this cannot
        // move to a later callback.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        restoreBrightness()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brightenScreen()
        // A missing argument stores null, which leaves the bound code empty.
        viewModel.redeemQrCode.set(arguments?.getString(ARG_REDEEM_QR_CODE))
    }

    // Sets the screen to full brightness while the dialog is shown, remembering the previous value
    private fun brightenScreen() {
        activity?.apply {
            window.attributes.apply {
                originalBrightness = screenBrightness
                screenBrightness = 1.0f
                // Assigning the attributes back is what applies the change; editing the returned
                // object alone does not.
                window.attributes = this
            }
        }
    }

    private fun restoreBrightness() {
        activity?.apply {
            window.attributes.apply {
                screenBrightness = originalBrightness
                window.attributes = this
            }
        }
    }
}
