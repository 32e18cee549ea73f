/*
 * Shows a menu item's add-to-cart screen as a full-screen bottom sheet dialog that opens fully
 * expanded. newInstance packs the item, source and restaurant into the arguments, and the injected
 * providers read them back. onCreateView records the parent container before asking for the
 * binding, and onViewCreated starts the view binder against the view lifecycle.
 */
package com.belnoro.feature.menuadd

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.belnoro.R
import com.belnoro.binding.MenuAddBinding
import com.belnoro.coreui.injection.field.BaseBottomSheetFragment
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.menucart.TakeAwayMenuItemUi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import javax.inject.Provider

class CartItemDialogFragment: BaseBottomSheetFragment() {

    @Inject lateinit var binding: Provider<MenuAddBinding>
    @Inject lateinit var binder: Provider<CartItemViewBinder>

    private var container: ViewGroup? = null

    /**
     * Read by the dependency module to inflate the binding; it is set only once onCreateView has
     * run.
     */
    val containerView
        get() = container

    companion object {

        fun newInstance(item: TakeAwayMenuItemUi,
                        source: CartItemInteractionSource,
                        restaurantDetail: TakeawayRestaurantDetail?): CartItemDialogFragment {
            val fragment = CartItemDialogFragment()
            val arguments = Bundle()
            // These key strings must match the ones CartItemDialogProviders reads back.
            arguments.putParcelable("ARG_SOURCE", source)
            arguments.putParcelable("ARG_MENU_ITEM", item)
            arguments.putParcelable("ARG_SELECTED_RESTAURANT", restaurantDetail)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which happens before onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog_Resize)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Stored before binding.get() because inflating the binding pulls this container through
        // containerView.
        this.container = container
        dialog?.setOnShowListener(BottomSheetExpandListener)
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes the observers when the view is destroyed, even if the
        // fragment itself lives on.
        binder.get().bindTo(viewLifecycleOwner)
    }

    // Opens the bottom sheet fully as soon as the dialog is shown.
    private object BottomSheetExpandListener: DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            // Assumes the dialog is a BottomSheetDialog; the non-null assertion throws if the
            // Material sheet view is not found.
            val sheet = (dialog as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(sheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
