/*
 * Gives bottom sheet fragments Dagger field injection, and lets child fragments find their
 * injector through this fragment via androidInjector().
 */
package com.belnoro.coreui.injection.field

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base Bottom Sheet Fragment which injects dependencies via field injection.
 */

@Suppress("TooManyFunctions")
open class BaseBottomSheetFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Child fragments asking for an injector get the dispatcher that was injected into this
     * fragment.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so @Inject fields are set before any later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
