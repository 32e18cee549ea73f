/*
 * Bottom sheet that shows the call layout from an injected binding. Once its view exists,
 * CallDriverBinder observes dial requests with the fragment as lifecycle owner. newInstance stores
 * the driver's phone number in the arguments bundle.
 */
package com.belnoro.coreui.injection.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.coreui.binding2.ItemBinding
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment

class CallSheetFragment : BaseBottomSheetFragment() {

    /**
     * Set from onCreateView's parent argument; it is null before then, or when no parent is given.
     */
    var container: ViewGroup? = null
        private set

    /**
     * Both fields are lateinit and must be assigned before onCreateView runs, or reading them
     * throws. dagger.Lazy creates the binder on the first get and returns that same instance
     * afterwards.
     */
    lateinit var callSheetBinding: javax.inject.Provider<ItemBinding>
    lateinit var binder: dagger.Lazy<CallDriverBinder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        return callSheetBinding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.get().bindTo(this)
    }

    companion object Factory {
        private const val ARG_DRIVER_PHONE_NUMBER = "ARG_DRIVER_PHONE_NUMBER"

        fun newInstance(phoneNumber: String) : CallSheetFragment {
            val fragment = CallSheetFragment()
            val args = Bundle()
            args.putString(ARG_DRIVER_PHONE_NUMBER, phoneNumber)
            fragment.arguments = args
            return fragment
        }
    }

}
