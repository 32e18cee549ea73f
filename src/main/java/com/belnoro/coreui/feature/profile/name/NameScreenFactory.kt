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
 * Builds the parts of the gender picker sheet (GenderFragment): its layout, its container and its
 * view model.
 */
abstract class NameScreenFactory {

    companion object {
        /** Precondition: fragment is a GenderFragment, otherwise this cast throws. */
        @JvmStatic
        fun findContainer(fragment: DialogFragment): ViewGroup? = (fragment as GenderFragment).container

        @JvmStatic
        fun inflateBinding(fragment: DialogFragment, container: ViewGroup?): ProfileHeaderBinding =
            DataBindingUtil.inflate(fragment.layoutInflater, LayoutIds.fragmentSelectProfileGender, container, false)

        /** Scoped to the fragment: the factory only runs when no GenderViewModel is stored yet. */
        @JvmStatic
        fun createViewModel(
            fragment: DialogFragment,
            resources: ResourceProvider,
            repository: GenderRepository
        ): GenderViewModel = ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GenderViewModel(resources, repository) as T
        })[GenderViewModel::class.java]
    }
}
