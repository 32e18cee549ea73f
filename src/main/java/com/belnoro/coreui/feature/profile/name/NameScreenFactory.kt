package com.belnoro.coreui.feature.profile.name

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.ProfileHeaderBinding
import com.belnoro.coreui.feature.profile.genderselect.GenderFragment
import com.belnoro.coreui.feature.profile.genderselect.GenderRepository
import com.belnoro.coreui.feature.profile.genderselect.GenderViewModel

/**
 * The gender dialog's module: its binding, the parent it inflates against and its view model.
 */
abstract class NameScreenFactory {

    companion object {
        @JvmStatic
        fun inflateBinding(fragment: DialogFragment, container: ViewGroup?): ProfileHeaderBinding =
            // The fragment attaches the view itself, so it is not added to the container here.
            DataBindingUtil.inflate(fragment.layoutInflater, LayoutIds.fragmentSelectProfileGender, container, false)

        /** The fragment must be a GenderFragment; its container is set in onCreateView. */
        @JvmStatic
        fun findContainer(fragment: DialogFragment): ViewGroup? = (fragment as GenderFragment).container

        /** Scoped to the fragment: the factory runs only when no GenderViewModel is stored yet. */
        @JvmStatic
        fun createViewModel(
            fragment: DialogFragment,
            resources: ResourceProvider,
            repository: GenderRepository
        ): GenderViewModel = ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GenderViewModel(resources, repository) as T
        })[GenderViewModel::class.java]
    }
}
