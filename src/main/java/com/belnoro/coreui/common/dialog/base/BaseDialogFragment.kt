/*
 * Shows a full-screen, no-title dialog whose content comes from an arguments Bundle built by
 * createWithArguments. onCreateView inflates the data-bound layout and reads the dismissal flags
 * and list items from the arguments. It then adds one clickable row per list item, moves the
 * content for bottom placement, and wires the click handlers. Button, item, dismiss and cancel
 * callbacks are kept only in fields set through the setters, while the flags and items travel in
 * the arguments. The item callback must be set before the view is created, or the rows are not
 * made clickable.
 */
package com.belnoro.coreui.common.dialog.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.ColorIds
import com.belnoro.coreui.DimenIds
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.ResourceIdsMain
import com.belnoro.coreui.binding2.DialogBaseBinding
import com.belnoro.coreui.common.extensions.setTintWithBlendMode
import com.belnoro.coreui.common.helper.ActivityHelper
import kotlinx.parcelize.Parcelize

@Suppress("TooManyFunctions")
class BaseDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, and every private helper reads it, so those helpers can only run
     * after inflation.
     */
    private lateinit var binding: DialogBaseBinding

    /**
     * Parcelable so a list of items can be stored in the arguments Bundle under
     * "includedListItems".
     */
    @Parcelize
    data class IncludedListItem(
        val text: String,
        val iconResId: Int?,
        val color: ItemColor
    ) : Parcelable

    /**
     * Picks the text and icon tint colours for each row in addIncludedItems; GREY is handled by
     * the else branches there.
     */
    enum class ItemColor {
        GREEN, YELLOW, GREY
    }

    /**
     * These three defaults match the defaults passed to getBoolean in onCreateView, so a missing
     * key and missing arguments behave the same.
     */
    private var dismissOnButtonClick = true
    private var cancelOnOutsideClick = true
    private var dismissOnDialogClick = false

    /**
     * An empty array makes addIncludedItems hide actionsLayout.
     */
    private var includedListItems: Array<IncludedListItem> = emptyArray()

    /**
     * No-op defaults let the button handlers call these without a null check.
     */
    private var positiveClickListener: View.OnClickListener = View.OnClickListener {}
    private var negativeClickListener: View.OnClickListener = View.OnClickListener {}

    /**
     * Null means rows get no click handler. It is checked only while rows are built, so a listener
     * set after onCreateView never makes rows clickable.
     */
    private var itemClickListener: ((IncludedListItem) -> Unit)? = null

    /**
     * Invoked from onDismiss and onCancel.
     */
    private var dismissListener: () -> Unit = {}
    private var cancelListener: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature only works before the window content is set, so it runs first here.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background means only the inflated layout is visible; onStart then
        // stretches the window to fill the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialogBase, container, false)

        DialogArgumentsBinder(this, binding)

        // With no arguments, the flags keep their field defaults and addIncludedItems is skipped,
        // so actionsLayout keeps whatever visibility the layout gives it.
        arguments?.apply {
            val isBottom = getBoolean("isBottom", false)

            dismissOnButtonClick = getBoolean("dismissOnButtonClick", true)
            cancelOnOutsideClick = getBoolean("cancelOnOutsideClick", true)
            dismissOnDialogClick = getBoolean("dismissOnDialogClick", false)

            val listItems = getParcelableArrayList<IncludedListItem>("includedListItems")
            // A missing key gives null here, which falls back to an empty array.
            includedListItems = listItems?.toTypedArray() ?: emptyArray()

            addIncludedItems()
            applyContentPadding(isBottom)
        }

        // Runs after the flags are read, so touch-outside cancelling follows the
        // cancelOnOutsideClick argument.
        dialog?.setCanceledOnTouchOutside(cancelOnOutsideClick)

        enableLinkMovement()
        bindClickListeners()

        return binding.root
    }

    @Suppress("MagicNumber")
    private fun applyContentPadding(isBottom: Boolean) {
        // When isBottom is false, the constraints and padding from the layout stay unchanged.
        if (isBottom) {
            // Re-constrains the content inside the layout for bottom placement
            ConstraintSet().apply {
                // Clones the constraints of buttonLayout, which must be a ConstraintLayout, and
                // drops the top anchor of contentContainer so only its other constraints place it.
                clone(binding.buttonLayout)
                clear(ResourceIdsMain.contentContainer, ConstraintSet.TOP)
                applyTo(binding.buttonLayout)
            }
            // Without a context the padding falls back to 0.
            val padding = context?.resources?.getDimensionPixelSize(DimenIds.dialogPadding) ?: 0
            binding.buttonLayout.setPadding(padding, padding, padding, padding)
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            // This path calls dismiss(), not cancel, so it triggers dismissListener but not
            // cancelListener.
            buttonLayout.setOnClickListener {
                if (cancelOnOutsideClick) dismiss()
            }
            contentLayout.setOnClickListener {
                if (dismissOnDialogClick) dismiss()
            }
            // The dialog is dismissed before the callback runs. Setting dismissOnDialogClick alone
            // also makes the buttons dismiss, for example dismissOnButtonClick=false with
            // dismissOnDialogClick=true still closes the dialog.
            negativeButton.setOnClickListener {
                if (dismissOnButtonClick || dismissOnDialogClick) dismiss()
                positiveClickListener.onClick(it)
            }
            positiveButton.setOnClickListener {
                if (dismissOnButtonClick || dismissOnDialogClick) dismiss()
                negativeClickListener.onClick(it)
            }
        }
    }

    /**
     * With no context, no rows are added and the visibility of actionsLayout is left untouched.
     */
    private fun addIncludedItems() {
        context?.let { context ->
            if (includedListItems.isNotEmpty()) {
                binding.actionsLayout.visibility = View.VISIBLE

                for (item in includedListItems) {
                    // For example, GREY gives grey text and a greyIcon tint, while GREEN uses
                    // green for both.
                    val textColorId = when (item.color) {
                        ItemColor.GREEN -> ColorIds.green
                        ItemColor.YELLOW -> ColorIds.yellow
                        else -> ColorIds.grey
                    }
                    val iconTintColorId = when (item.color) {
                        ItemColor.GREEN -> ColorIds.green
                        ItemColor.YELLOW -> ColorIds.yellow
                        else -> ColorIds.greyIcon
                    }

                    // Inflated with actionsLayout as parent for its layout params but not
                    // attached, since addView attaches it below; !! throws if the layout has no
                    // itemText view.
                    val itemView = LayoutInflater.from(context)
                        .inflate(LayoutIds.includedListItemLayout, binding.actionsLayout, false)
                        .findViewById<TextView>(ResourceIdsMain.itemText)!!

                    itemView.text = item.text

                    // The text colour is applied only when an icon is present, so rows without an
                    // icon keep the layout's text colour.
                    item.iconResId?.let {
                        itemView.setTextColor(ContextCompat.getColor(context, textColorId))
                        itemView.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                        // The array holds the left, top, right and bottom drawables, so index 0 is
                        // the icon just set.
                        val drawables = itemView.compoundDrawables

                        if (drawables[0] != null) {
                            val iconSize = context.resources.getDimensionPixelSize(DimenIds.iconSize)
                            drawables[0].setTintWithBlendMode(
                                ContextCompat.getColor(context, iconTintColorId),
                                PorterDuff.Mode.SRC_IN
                            )
                            // Forces a square iconSize box instead of the intrinsic size.
                            // setCompoundDrawables below keeps these bounds, whereas the
                            // WithIntrinsicBounds variant would reset them.
                            drawables[0].setBounds(0, 0, iconSize, iconSize)
                        }

                        itemView.setCompoundDrawables(drawables[0], null, null, null)
                    }

                    // The handler reads the field at click time, so a listener replaced after
                    // creation is the one that gets invoked.
                    itemClickListener?.let {
                        itemView.setOnClickListener {
                            itemClickListener?.invoke(item)
                        }
                        itemView.isClickable = true
                    }

                    // Rows are appended in list order.
                    binding.actionsLayout.addView(itemView)
                }
            } else {
                binding.actionsLayout.visibility = View.GONE
            }
        }
    }

    private fun enableLinkMovement() {
        // Messages in messageText are handled by an ActivityHelper built with the view context and
        // the app component's deeplinkNavigator, so ComponentHolder.appComponent must already be
        // set up.
        binding.messageText.movementMethod =
            ActivityHelper(binding.root.context, ComponentHolder.appComponent.deeplinkNavigator)
    }

    /**
     * The listener is read at click time, so it can be set any time before the click; it receives
     * this fragment.
     */
    fun setPositiveClickListener(listener: (DialogFragment) -> Unit) {
        positiveClickListener = View.OnClickListener {
            listener(this@BaseDialogFragment)
        }
    }

    fun setNegativeClickListener(listener: (DialogFragment) -> Unit) {
        negativeClickListener = View.OnClickListener {
            listener(this@BaseDialogFragment)
        }
    }

    /**
     * This only takes effect if called before onCreateView; see itemClickListener.
     */
    fun setItemClickListener(listener: (IncludedListItem) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Fires on every dismissal, including dismiss() calls from the click handlers.
     */
    fun setDismissListener(listener: (DialogFragment) -> Unit) {
        dismissListener = {
            listener(this@BaseDialogFragment)
        }
    }

    /**
     * Fires only when the dialog is cancelled, such as by back press or touch outside, not on
     * dismiss() calls.
     */
    fun setCancelListener(listener: (DialogFragment) -> Unit) {
        cancelListener = {
            listener(this@BaseDialogFragment)
        }
    }

    /**
     * The superclass runs first, then the user callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the full screen each time the fragment starts.
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Nullable values are stored only when non-null, so absent keys fall back to their read
     * defaults, while the four flags are always stored. Of the keys written here, only the flags
     * and "includedListItems" are read in this class.
     */
    companion object bundleFactory {
        @Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
        fun createWithArguments(
            titleIconResId: Int?,
            title: String?,
            titleResId: Int?,
            contentText: String?,
            contentTextResId: Int?,
            contentIconResId: Int?,
            htmlContentText: String?,
            includedListItems: ArrayList<IncludedListItem>?,
            imageUri: String?,
            imageCaption: String?,
            imageCaptionResId: Int?,
            positiveButtonText: String?,
            positiveButtonTextResId: Int?,
            negativeButtonText: String?,
            negativeButtonTextResId: Int?,
            dismissOnButtonClick: Boolean,
            cancelOnOutsideClick: Boolean,
            dismissOnDialogClick: Boolean,
            isBottom: Boolean
        ): BaseDialogFragment {
            return BaseDialogFragment().apply {
                val bundle = Bundle().apply {
                    titleIconResId?.let {
                        putInt("titleIconResId", it)
                    }
                    title?.let {
                        putString("title", it)
                    }
                    titleResId?.let {
                        putInt("titleResId", it)
                    }
                    contentText?.let {
                        putString("contentText", it)
                    }
                    contentTextResId?.let {
                        putInt("contentTextResId", it)
                    }
                    contentIconResId?.let {
                        putInt("contentIconResId", it)
                    }
                    htmlContentText?.let {
                        putString("htmlContentText", it)
                    }
                    includedListItems?.let {
                        putParcelableArrayList("includedListItems", it)
                    }
                    imageUri?.let {
                        putString("imageUri", it)
                    }
                    imageCaption?.let {
                        putString("imageCaption", it)
                    }
                    imageCaptionResId?.let {
                        putInt("imageCaptionResId", it)
                    }
                    positiveButtonText?.let {
                        putString("positiveButtonText", it)
                    }
                    positiveButtonTextResId?.let {
                        putInt("positiveButtonTextResId", it)
                    }
                    negativeButtonText?.let {
                        putString("negativeButtonText", it)
                    }
                    negativeButtonTextResId?.let {
                        putInt("negativeButtonTextResId", it)
                    }
                    putBoolean("dismissOnButtonClick", dismissOnButtonClick)
                    putBoolean("cancelOnOutsideClick", cancelOnOutsideClick)
                    putBoolean("dismissOnDialogClick", dismissOnDialogClick)
                    putBoolean("isBottom", isBottom)
                }
                // Stored as arguments, so the values are restored when the fragment is recreated;
                // the callbacks set through the setters are not.
                arguments = bundle
            }
        }
    }
}
