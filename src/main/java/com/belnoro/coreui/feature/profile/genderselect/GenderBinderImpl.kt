/*
 * Connects the gender dialog's header binding to its view model and routes the outcomes. The
 * binding gets the view model at construction and the owner in bindTo. After that, completion or a
 * finish event closes the dialog, and each error message opens an error dialog.
 */
package com.belnoro.coreui.feature.profile.genderselect

import androidx.lifecycle.LifecycleOwner
import com.belnoro.coreui.binding2.ProfileHeaderBinding

class GenderBinderImpl(
    private val binding: ProfileHeaderBinding,
    private val viewModel: GenderViewModel,
    private val router: GenderRouter
) : GenderBinder {

    init {
        binding.profileItem = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        binding.lifecycleOwner = owner

        viewModel.completed.observe(owner) {
            router.close()
        }

        viewModel.finishEvent.observe(owner) {
            router.close()
        }

        viewModel.errorMessage.observe(owner) {
            router.showError(it)
        }
    }
}
