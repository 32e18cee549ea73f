package com.belnoro.coreui.feature.profile.name2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.belnoro.coreui.binding.setVisibleOrGone
import com.belnoro.coreui.binding2.EditFormBinding
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment
import extensions.lifecycle.flow.observe
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Bottom sheet to edit the profile's first and last name. The first field is the first name, the
 * second the last name; the button saves and the sheet closes once the save went through.
 */
class NameEditDialog : BaseBottomSheetFragment() {
    companion object {
        fun newInstance() = NameEditDialog()
    }

    lateinit var nameViewModel: NameViewModel

    private var binding: EditFormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = EditFormBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bindViews(it) }
    }

    private fun bindViews(binding: EditFormBinding) {
        val viewModel = nameViewModel
        // The fields start from the names the view model took from the profile.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.firstInput.setText(viewModel.firstNameFlow.first())
            binding.secondInput.setText(viewModel.lastNameFlow.first())
            binding.firstInput.doAfterTextChanged { viewModel.setFirstName(it?.toString().orEmpty()) }
            binding.secondInput.doAfterTextChanged { viewModel.setLastName(it?.toString().orEmpty()) }
        }
        binding.includedLayout.retryButton.setOnClickListener { viewModel.save() }

        viewLifecycleOwner.observe(viewModel.firstNameValidation) { binding.firstLayout.error = it }
        viewLifecycleOwner.observe(viewModel.canSave) { binding.includedLayout.retryButton.isEnabled = it }
        viewLifecycleOwner.observe(viewModel.isLoading) { binding.includedLayout.progressIndicator.setVisibleOrGone(it) }
        viewLifecycleOwner.observe(viewModel.saveEvents) { dismiss() }
    }
}
