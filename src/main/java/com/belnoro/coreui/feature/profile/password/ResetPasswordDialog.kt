/*
 * Shows a bottom-sheet form with three password inputs and wires it to passwordViewModel: text
 * edits and save taps go to the view model, while its errors, validity and saving state flow back
 * into the views. The binding is created in onCreateView, wired in onViewCreated and cleared in
 * onDestroyView, so it is non-null only while the view exists. When saveEventFlow emits, a success
 * dialog opens on the host activity and this sheet dismisses itself.
 */
package com.belnoro.coreui.feature.profile.password

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.binding2.FourFieldFormBinding
import com.belnoro.coreui.binding.setVisibleOrGone
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.flow.lifecycle.binding.bindText
import extensions.lifecycle.flow.observe

class ResetPasswordDialog : BaseBottomSheetFragment() {

    /**
     * Must be assigned before onViewCreated, because bindViewModel reads it and reading an
     * unassigned lateinit throws.
     */
    lateinit var passwordViewModel: PasswordViewModel

    /**
     * Nullable so that view objects are not held after onDestroyView.
     */
    private var binding: FourFieldFormBinding? = null

    companion object {
        fun newInstance(): ResetPasswordDialog = ResetPasswordDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Expands the sheet once it is shown so the whole form is visible instead of the
            // collapsed height.
            setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FourFieldFormBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was just set in onCreateView, so this normally runs.
        binding?.bindViewModel()
    }

    private fun FourFieldFormBinding.bindViewModel() {
        val vm = passwordViewModel

        includedLayout.retryButton.setOnClickListener { onSaveClicked(vm, it) }

        // requireActivity() is called before dismiss() because it throws once the fragment is no
        // longer attached.
        viewLifecycleOwner.observe(passwordViewModel.saveEventFlow) {
            showResetSuccessDialog(requireActivity())
            dismiss()
        }

        // Each input is paired with a flow and the view model setter for that field.
        viewLifecycleOwner.bindText(vm.newPasswordFlow, firstInput, vm::setNewPassword)
        viewLifecycleOwner.bindText(vm.confirmPasswordFlow, secondInput, vm::setConfirmPassword)
        viewLifecycleOwner.bindText(vm.passwordToMatchFlow, thirdInput, vm::setPasswordToMatch)

        viewLifecycleOwner.observe(vm.newPasswordError, firstLayout::setError)
        viewLifecycleOwner.observe(vm.confirmPasswordError, secondLayout::setError)
        viewLifecycleOwner.observe(vm.confirmPwdErrorFlow, thirdLayout::setError)
        // Saving can only be tapped while the view model reports the form as valid.
        viewLifecycleOwner.observe(vm.isValidFlow, includedLayout.retryButton::setEnabled)
        viewLifecycleOwner.observe(vm.isSavingFlow) { includedLayout.progressIndicator.setVisibleOrGone(it) }
    }

    private fun onSaveClicked(vm: PasswordViewModel, it: View?) {
        // The result comes back through saveEventFlow and isSavingFlow rather than a return value.
        vm.save()
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // Assumes the dialog is a BottomSheetDialog containing the Material design_bottom_sheet
        // container; otherwise the cast or the !! throws.
        val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showResetSuccessDialog(activity: FragmentActivity) {
        val dialog: BaseDialogFragment = BaseDialogBuilder()
            .setTitleResId(CoreUiResources.resetPasswordTitle)
            .setContentIconResId(CoreUiResources.resetPasswordIcon)
            .setPositiveButtonTextResId(CoreUiResources.resetPasswordPositiveText)
            .setShowPositiveButton(true)
            .build()

        // The tag names the success dialog within the activity's fragment manager.
        dialog.showSafely(activity.supportFragmentManager, "reset_password")
    }

}
