package com.belnoro.coreui.feature.profile.genderselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.coreui.binding2.ProfileHeaderBinding
import e.b.f.d_2
import g.a.a_2

/**
 * Builds its view from an injected binding and hands observation to the injected binder.
 */
class GenderFragment : d_2() {

    lateinit var binder: a_2<GenderBinder>

    lateinit var binding: a_2<ProfileHeaderBinding>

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
        // Kept so others can read the parent passed at inflation; set only here.
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the view exists, because bindTo sets the binding's lifecycle owner.
        binder.get().bindTo(this)
    }
}
