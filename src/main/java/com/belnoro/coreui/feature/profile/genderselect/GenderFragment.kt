/*
 * Shows gender selection as a dialog whose view comes from a ProfileHeaderBinding provider. Once
 * the view exists, a binder taken from its provider is bound to this fragment as the lifecycle
 * owner.
 */
package com.belnoro.coreui.feature.profile.genderselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.coreui.binding2.ProfileHeaderBinding
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Provider

class GenderFragment : DaggerAppCompatDialogFragment() {

    /**
     * Both providers must be set before onCreateView, or the lateinit access throws.
     */
    lateinit var binder: Provider<GenderBinder>

    lateinit var binding: Provider<ProfileHeaderBinding>

    /**
     * Holds the last container passed to onCreateView; other code can read it, but only this class
     * sets it.
     */
    var container: ViewGroup? = null
        private set

    companion object {
        fun newInstance() = GenderFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binder.get().bindTo(this)
    }
}
