/*
 * Shows a bottom sheet for editing a phone number, with a country picker and a number input. Once
 * the view exists, bindUi sends user input to the view model's setters. It also collects the view
 * model's flows to update the error text, verified icon, save button and progress indicator, and
 * to dismiss or open the OTP screen. The binding lives only between onCreateView and
 * onDestroyView, and the sheet is fully expanded when shown.
 */
package com.belnoro.coreui.feature.profile.phone

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belnoro.core.common.datetime.keepDigitsOnly
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.binding2.PhoneInputBinding
import com.belnoro.coreui.binding.setDialogTexts
import com.belnoro.coreui.binding.setVisibleOrGone
import com.belnoro.coreui.binding.setVisibleOrInvisible
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment
import com.belnoro.coreui.feature.otp.OTPActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.flow.lifecycle.binding.bindText
import extensions.lifecycle.flow.observe
import com.google.android.material.R

class PhoneEditDialog : BaseBottomSheetFragment() {

    /**
     * Must be assigned before onViewCreated, because bindUi reads it and a lateinit read before
     * assignment throws.
     */
    lateinit var phoneViewModel: PhoneViewModel

    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    private var binding: PhoneInputBinding? = null

    private fun bindUi(binding: PhoneInputBinding) {
        with(phoneViewModel) {
            // Registering the input lets the picker judge the typed number against the selected
            // country, which feeds the validity listener below.
            binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)
            binding.countryPicker.setPhoneNumberValidityChangeListener { setPhoneEnabled(it) }
            binding.phoneInput.setOnFocusChangeListener { view, isFocused -> onFocusChanged(binding, view, isFocused) }
            binding.toolbarContent.retryButton.setOnClickListener { view -> onSaveClicked(view) }

            setDialogTexts(binding.countryPicker, getString(CoreUiResources.countryPickerDialogText))
            // Any emission from doneFlow closes the sheet.
            viewLifecycleOwner.observe(doneFlow) {
                dismiss()
            }

            viewLifecycleOwner.observe(navigationFlow) {
                when (it) {
                    // 102 is the request code for the OTP screen
                    is PhoneRoute.Otp -> OTPActivity.start(requireActivity(), it.phone, 102)
                }
            }

            // The returned Job is reused below, so the picker's change listener is removed when
            // this observation ends.
            val phoneCodeBinding = viewLifecycleOwner.observe(phoneCodeFlow) {
                // Codes the picker already shows are skipped. Other values are reduced by
                // keepDigitsOnly, and an empty result is skipped because Integer.parseInt would
                // throw on it.
                if (binding.countryPicker.selectedCountryCodeWithPlus != it) {
                    val phoneCode = it.keepDigitsOnly()
                    if (phoneCode != "") {
                        binding.countryPicker.setCountryForPhoneCode(Integer.parseInt(phoneCode))
                    }
                }
            }

            // Country changes made in the picker are written back with setPhoneCode.
            bindCountryCodePicker(phoneCodeBinding, binding.countryPicker) {
                setPhoneCode(it)
            }

            // Only forward numbers that differ from the last one seen
            var lastPhone = binding.phoneInput.text.toString()
            // Because lastPhone starts from the input's current text, a callback carrying that
            // same text does not call setPhoneNumber.
            viewLifecycleOwner.bindText(phoneNumberFlow, binding.phoneInput) {
                if (lastPhone != it) {
                    lastPhone = it
                    setPhoneNumber(it)
                }
            }

            viewLifecycleOwner.observe(errorMessage) {
                with(binding.subtitleText) {
                    text = it
                    // The subtitle is shown only when a message is present; null hides it.
                    setVisibleOrInvisible(it != null)
                }
            }

            viewLifecycleOwner.observe(verified) {
                binding.iconImage.setVisibleOrGone(it)
            }

            // The save button is enabled only while canSubmit emits true.
            viewLifecycleOwner.observe(canSubmit) {
                binding.toolbarContent.retryButton.isEnabled = it
            }

            viewLifecycleOwner.observe(loading) {
                binding.toolbarContent.progressIndicator.setVisibleOrGone(it)
            }
        }
    }

    /**
     * Marks the divider as selected while the number input has focus.
     */
    private fun onFocusChanged(binding: PhoneInputBinding, view: View, isFocus: Boolean) {
        binding.divider.isSelected = isFocus
    }

    private fun onSaveClicked(view: View) {
        phoneViewModel.save()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show listener because the sheet's container is looked up from
        // the shown dialog.
        dialog.setOnShowListener { expandBottomSheet(it) }
        return dialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // The `!!` assumes the Material layout supplies a container with the design_bottom_sheet
        // id; if it is missing, this throws.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the binding so onViewCreated can wire it and onDestroyView can release it.
        return PhoneInputBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView, so it is normally non-null here.
        binding?.let { bindUi(it) }
    }

    companion object {
        fun newInstance() = PhoneEditDialog()
    }
}
