/*
 * Bottom sheet that shows the contact-us page from an injected PageBinding2. After its view is
 * created, it binds ContactUsBinder with the fragment itself as lifecycle owner.
 */
package com.belnoro.coreui.injection.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.coreui.binding2.PageBinding2
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment

class ContactUsFragment : BaseBottomSheetFragment() {

    var container: ViewGroup? = null
        private set

    /**
     * Both fields are lateinit and must be assigned before onCreateView runs, or reading them
     * throws.
     */
    lateinit var callSheetBinding: javax.inject.Provider<PageBinding2>
    lateinit var binder: dagger.Lazy<ContactUsBinder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        return callSheetBinding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.get().bindTo(this)
    }

}
