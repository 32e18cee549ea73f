package com.belnoro.coreui.common.dialog.base

import androidx.fragment.app.DialogFragment

/**
 * Fluent builder: every setter returns this builder. A null field means "not set" and is passed
 * through to the factory unchanged.
 */
class BaseDialogBuilder {

    private var titleIconResId: Int? = null
    private var title: String? = null
    private var titleResId: Int? = null
    private var contentText: String? = null
    private var contentIconResId: Int? = null
    private var iconResId: Int? = null
    private var htmlContent: String? = null
    private val includedListItems: ArrayList<BaseDialogFragment.IncludedListItem> = ArrayList()
    private var imageUri: String? = null
    private var imageCaption: String? = null
    private var imageCaptionResId: Int? = null
    private var positiveButtonText: String? = null
    private var positiveButtonTextResId: Int? = null
    private var negativeButtonText: String? = null
    private var negativeButtonTextResId: Int? = null

    /**
     * No-op defaults, so the fragment always receives a non-null listener even when the caller
     * sets none.
     */
    private var positiveButtonClickListener: (DialogFragment) -> Unit = { }
    private var negativeButtonClickListener: (DialogFragment) -> Unit = { }
    private var includedListItemClickListener: (BaseDialogFragment.IncludedListItem) -> Unit = { }
    private var dismissListener: (DialogFragment) -> Unit = { }
    private var cancelListener: (DialogFragment) -> Unit = { }

    /**
     * Defaults: positive button shown, negative hidden, cancelable, and buttons do not dismiss on
     * click.
     */
    private var showPositiveButton = true
    private var cancelable = true
    private var showNegativeButton = false
    private var dismissOnButtonClick = false

    fun setCancelListener(cancelListener: (DialogFragment) -> Unit) = apply { this.cancelListener = cancelListener }
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setImageCaptionResId(imageCaptionResId: Int) = apply { this.imageCaptionResId = imageCaptionResId }
    fun setIconResId(iconResId: Int) = apply { this.iconResId = iconResId }
    fun setContentText(contentText: String) = apply { this.contentText = contentText }
    fun setContentIconResId(contentIconResId: Int) = apply { this.contentIconResId = contentIconResId }
    fun setDismissListener(dismissListener: (DialogFragment) -> Unit) = apply { this.dismissListener = dismissListener }
    fun setShowPositiveButton(showPositiveButton: Boolean) = apply { this.showPositiveButton = showPositiveButton }
    fun setShowNegativeButton(showNegativeButton: Boolean) = apply { this.showNegativeButton = showNegativeButton }
    fun setHtmlContent(htmlContent: String) = apply { this.htmlContent = htmlContent }
    /**
     * Replaces any earlier items, including ones added with addIncludedListItem. The items are
     * copied, so later changes to the caller's list do not affect this builder.
     */
    fun setIncludedListItems(includedListItems: List<BaseDialogFragment.IncludedListItem>) = apply {
        this.includedListItems.clear()
        this.includedListItems.addAll(includedListItems)
    }
    fun setNegativeButtonClickListener(negativeButtonClickListener: (DialogFragment) -> Unit) = apply { this.negativeButtonClickListener = negativeButtonClickListener }
    fun setNegativeButtonTextResId(negativeButtonTextResId: Int) = apply { this.negativeButtonTextResId = negativeButtonTextResId }
    fun setPositiveButtonClickListener(positiveButtonClickListener: (DialogFragment) -> Unit) = apply { this.positiveButtonClickListener = positiveButtonClickListener }
    fun setPositiveButtonTextResId(positiveButtonTextResId: Int) = apply { this.positiveButtonTextResId = positiveButtonTextResId }
    fun setTitleIconResId(titleIconResId: Int) = apply { this.titleIconResId = titleIconResId }
    fun setTitleResId(titleResId: Int) = apply { this.titleResId = titleResId }

    /**
     * Appends to the current items. The order of calls sets the display order.
     */
    fun addIncludedListItem(includedListItem: BaseDialogFragment.IncludedListItem) = apply { this.includedListItems.add(includedListItem) }

    /**
     * The configurable values go into the fragment's arguments. The click, dismiss and cancel
     * listeners are attached to the created instance instead, because lambdas cannot be stored in
     * a Bundle. A fragment recreated from its arguments alone therefore has none of them.
     */
    fun build(): BaseDialogFragment {
        return BaseDialogFragment.bundleFactory.createWithArguments(
                titleIconResId,
                title,
                titleResId,
                contentText,
                contentIconResId,
                iconResId,
                htmlContent,
                includedListItems,
                imageUri,
                imageCaption,
                null,
                positiveButtonText,
                positiveButtonTextResId,
                negativeButtonText,
                negativeButtonTextResId,
                showPositiveButton,
                cancelable,
                showNegativeButton,
                dismissOnButtonClick
        ).apply {
            setPositiveClickListener(positiveButtonClickListener)
            setNegativeClickListener(negativeButtonClickListener)
            setItemClickListener(includedListItemClickListener)
            setDismissListener(dismissListener)
            setCancelListener(cancelListener)
        }
    }

}
