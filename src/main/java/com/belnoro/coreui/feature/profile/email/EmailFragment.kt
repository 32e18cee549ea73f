/*
 * Shows a bottom sheet for editing a list of email entries. It inflates a ProfileBinding, connects
 * the add and save buttons and a RecyclerView to the injected emailViewModel, and watches that
 * view model's flows for the list, the saving state and one-off route events. The binding exists
 * only between onCreateView and onDestroyView, and bindViews runs from onViewCreated once the
 * binding is set. The companion builds dialogs with BaseDialogBuilder and shows them on a host
 * activity's fragment manager, so they do not depend on this sheet's lifetime.
 */
package com.belnoro.coreui.feature.profile.email

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.binding2.ProfileBinding
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment
import com.belnoro.coreui.binding.setVisibleOrGone
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.lifecycle.flow.observe
import kotlinx.coroutines.flow.combine

class EmailFragment: BaseBottomSheetFragment() {
    companion object {
        /**
         * Builds a one-item dialog showing the email with a green icon and both buttons; a null
         * email is shown as an empty string.
         */
        fun showVerifyDialog(host: FragmentActivity, email: String?) {
            BaseDialogBuilder()
                .setTitleResId(CoreUiResources.VERIFY_TITLE)
                .setContentIconResId(CoreUiResources.VERIFY_CONTENT_ICON)
                .addIncludedListItem(
                    BaseDialogFragment.IncludedListItem(
                        email.orEmpty(),
                        ResourceIds.ICON_VERIFY,
                        BaseDialogFragment.ItemColor.GREEN
                    )
                )
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(CoreUiResources.POSITIVE_BUTTON_TEXT)
                .build()
                .showSafely(host.supportFragmentManager, "email_confirmation_verify")
        }

        /**
         * Works the same way as showVerifyDialog, but uses the resend title and icon, a grey item
         * and its own tag.
         */
        fun showResendDialog(host: FragmentActivity, email: String?) {
            BaseDialogBuilder()
                .setTitleResId(CoreUiResources.RESEND_TITLE)
                .setContentIconResId(CoreUiResources.RESEND_CONTENT_ICON)
                .addIncludedListItem(
                    BaseDialogFragment.IncludedListItem(
                        email.orEmpty(),
                        ResourceIds.ICON_RESEND,
                        BaseDialogFragment.ItemColor.GREY
                    )
                )
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(CoreUiResources.POSITIVE_BUTTON_TEXT)
                .build()
                .showSafely(host.supportFragmentManager, "email_resend_verify")
        }

        /**
         * Shows already-built items as a list with a positive button; a null list shows an empty
         * list.
         */
        fun showListDialog(
            host: FragmentActivity,
            emails: List<BaseDialogFragment.IncludedListItem>?,
        ) {
            BaseDialogBuilder()
                .setTitleResId(CoreUiResources.LIST_TITLE)
                .setContentIconResId(CoreUiResources.LIST_CONTENT_ICON)
                .setPositiveButtonTextResId(CoreUiResources.POSITIVE_BUTTON_TEXT)
                .setShowPositiveButton(true)
                .setIncludedListItems(emails ?: emptyList())
                .build()
                .showSafely(host.supportFragmentManager, "email_list")
        }

        fun newInstance() = EmailFragment()
    }

    /**
     * This is nullable so that onDestroyView can drop the view references while the fragment
     * itself stays alive.
     */
    private var binding: ProfileBinding? = null

    /**
     * This must be assigned before onViewCreated, because bindViews reads it and reading a
     * lateinit too early throws.
     */
    lateinit var emailViewModel: EmailViewModel

    private fun bindViews(binding: ProfileBinding) {
        val viewModel = emailViewModel

        binding.button.setOnClickListener { viewModel.addEmail() }
        // The retry button triggers save, and its enabled state is set below from isValidState.
        binding.contentLayout.retryButton.setOnClickListener { viewModel.save() }

        // Each row receives the view lifecycle owner and calls removeEmail when it asks to be
        // removed.
        val emailAdapter = EmailAdapter(viewLifecycleOwner, viewModel::removeEmail)

        binding.recyclerView.apply {
            adapter = emailAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // On Pop, any emails are shown as yellow items in a list dialog before the sheet is
        // dismissed. For example, Pop(listOf("a")) shows a one-item dialog and then closes, while
        // Pop() only closes.
        viewLifecycleOwner.observe(viewModel.uiEvent) { event ->
            when(event) {
                is EmailRoute.Pop -> {
                    if (event.emails.isNotEmpty()) {
                        val list = event.emails.map { email ->
                            BaseDialogFragment.IncludedListItem(
                                email,
                                ResourceIds.ICON_LIST,
                                BaseDialogFragment.ItemColor.YELLOW
                            )
                        }
                        // The dialog goes to the activity's fragment manager, so dismissing this
                        // sheet right after does not take the dialog with it.
                        showListDialog(requireActivity(), list)
                    }
                    dismiss()
                }
            }
        }

        // Each emitted list replaces the adapter's current contents.
        viewLifecycleOwner.observe(viewModel.emails) {
            emailAdapter.submitList(it)
        }

        // combine emits only after both flows have emitted once, and again whenever either
        // changes. The button's enabled state follows validity alone, so a valid form stays
        // clickable while it is saving.
        viewLifecycleOwner.observe(
            combine(
                viewModel.isValidState,
                viewModel.isSaving
            ) { isValid, isSaving ->
                Pair(isValid, isSaving)
            }
        ) { (enabled, isSaving) ->
            binding.contentLayout.progressIndicator.setVisibleOrGone(isSaving)
            binding.contentLayout.retryButton.isEnabled = enabled
        }
    }


    // Opens the bottom sheet fully expanded once the dialog is shown.
    private fun expandBottomSheet(dialog: DialogInterface) {
        // The cast and !! throw if the dialog is not a BottomSheetDialog or lacks the Material
        // sheet container.
        val bottomSheet: FrameLayout = (dialog as BottomSheetDialog)
            .findViewById(R.id.design_bottom_sheet)!!

        val bottomSheetBehaviour: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is expanded on show, because its view and behavior are only found once the
        // dialog is displayed.
        dialog.setOnShowListener(::expandBottomSheet)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ProfileBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView sets binding before this runs, so the null check only skips binding when
        // there is no view.
        binding?.let {
            bindViews(it)
        }
    }
}
