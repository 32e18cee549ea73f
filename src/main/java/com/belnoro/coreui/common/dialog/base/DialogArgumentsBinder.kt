/*
 * Reads a dialog fragment's argument Bundle once, at construction, and turns it into values and
 * visibility flags on a BaseDialogViewModel scoped to that fragment, then attaches the model to
 * the DialogBaseBinding. Each text is taken from its literal string key first, then from its
 * string-resource key, and otherwise is empty. An empty text hides its element. HTML content
 * overrides plain content, and icons use -1 to mean absent.
 */
package com.belnoro.coreui.common.dialog.base

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.binding2.DialogBaseBinding

internal class DialogArgumentsBinder(
        private val fragment: BaseDialogFragment,
        private val binding: DialogBaseBinding
) {

    /**
     * Scoped to the fragment, so the same model instance survives configuration changes. A new
     * binder writes the same arguments into it again.
     */
    private val viewModel = ViewModelProvider(fragment).get(BaseDialogViewModel::class.java)

    init {
        // If the fragment has no arguments, nothing is set and the binding still receives a model
        // with default values, so every element stays hidden.
        fragment.arguments?.let { args: Bundle ->
            val titleIconRes = args.getInt("titleIconResId", -1)
            // If both "title" and "titleResId" are present, the literal string wins. A null string
            // stored under the key becomes "".
            val title = if (args.keySet().contains("title")) {
                args.getString("title") ?: ""
            } else if (args.keySet().contains("titleResId")) {
                // A detached fragment has a null context, so the resource text falls back to ""
                // and the title is hidden.
                fragment.context?.getString(args.getInt("titleResId")) ?: ""
            } else {
                ""
            }

            val contentText = if (args.keySet().contains("contentText")) {
                args.getString("contentText") ?: ""
            } else if (args.keySet().contains("contentTextResId")) {
                fragment.context?.getString(args.getInt("contentTextResId")) ?: ""
            } else {
                ""
            }
            val contentRightIconRes = args.getInt("contentIconResId", -1)

            // The two-argument fromHtml with a mode flag exists only from API 24 (N). Older
            // devices use the deprecated single-argument overload.
            val htmlContentText = if (args.keySet().contains("htmlContentText") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(args.getString("htmlContentText"), Html.FROM_HTML_MODE_COMPACT)
            } else if (args.keySet().contains("htmlContentText") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                @Suppress("DEPRECATION")
                Html.fromHtml(args.getString("htmlContentText"))
            } else {
                null
            }

            val positiveButtonText = if (args.keySet().contains("positiveButtonText")) {
                args.getString("positiveButtonText") ?: ""
            } else if (args.keySet().contains("positiveButtonTextResId")) {
                fragment.context?.getString(args.getInt("positiveButtonTextResId")) ?: ""
            } else {
                ""
            }
            val negativeButtonText = if (args.keySet().contains("negativeButtonText")) {
                args.getString("negativeButtonText") ?: ""
            } else if (args.keySet().contains("negativeButtonTextResId")) {
                fragment.context?.getString(args.getInt("negativeButtonTextResId")) ?: ""
            } else {
                ""
            }

            val imageUri = args.getString("imageUri", null)
            val imageCaptionText = if (args.keySet().contains("imageCaption")) {
                args.getString("imageCaption") ?: ""
            } else if (args.keySet().contains("imageCaptionResId")) {
                fragment.context?.getString(args.getInt("imageCaptionResId")) ?: ""
            } else {
                ""
            }

            viewModel.titleText.set(title)
            viewModel.titleVisible.set(title.isNotEmpty())
            // Plain contentText is ignored whenever HTML content was supplied.
            if (htmlContentText == null) {
                viewModel.contentText.set(SpannableString(contentText))
            } else {
                viewModel.contentText.set(htmlContentText)
            }
            viewModel.contentVisible.set(contentText.isNotEmpty() || htmlContentText != null)
            viewModel.positiveButtonText.set(positiveButtonText)
            viewModel.positiveButtonVisible.set(positiveButtonText.isNotEmpty())
            viewModel.negativeButtonText.set(negativeButtonText)
            viewModel.negativeButtonVisible.set(negativeButtonText.isNotEmpty())
            viewModel.imageUri.set(imageUri)
            // A null or "" URI hides the image.
            viewModel.imageUriVisible.set(imageUri?.isNotEmpty() == true)
            viewModel.imageCaption.set(imageCaptionText)
            viewModel.imageCaptionVisible.set(imageCaptionText.isNotEmpty())
            viewModel.buttonsVisible.set(positiveButtonText.isNotEmpty() || negativeButtonText.isNotEmpty())
            // Example: with no "titleIconResId" key, getInt returns -1. The id field is left at
            // its prior value and the icon is hidden.
            if (titleIconRes != -1) {
                viewModel.titleIconResId.set(titleIconRes)
            }
            viewModel.titleIconVisible.set(titleIconRes != -1)
            if (contentRightIconRes != -1) {
                viewModel.contentIconResId.set(contentRightIconRes)
            }
            viewModel.contentIconVisible.set(contentRightIconRes != -1)
        }
        // Assigned outside the let block, so the binding gets the model even when there are no
        // arguments.
        binding.dialogModel = viewModel
    }
}
