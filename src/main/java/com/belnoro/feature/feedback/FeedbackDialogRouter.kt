package com.belnoro.feature.feedback

import androidx.fragment.app.FragmentActivity
import com.belnoro.R
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

internal class FeedbackDialogRouter(val activity: FragmentActivity) : FeedbackPromptRouter {

    /**
     * Every dialog from this router uses the same tag.
     */
    private val screenTag = "FeedbackPrompt"

    override fun showError(error: String) {
        BaseDialogBuilder()
                .setTitleResId(R.string.common_error)
                .setContentText(error)
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(R.string.common_prompt_got_it)
                .build()
                .showSafely(activity.supportFragmentManager, screenTag)
    }

    override fun showValidationError() {
        BaseDialogBuilder()
                .setTitleResId(R.string.feedback_validation_title)
                .setContentIconResId(R.string.feedback_comment_validation)
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(R.string.common_prompt_got_it)
                .build()
                .showSafely(activity.supportFragmentManager, screenTag)

    }

    override fun close() {
        // Called from both the positive button and dismissal. Any exception from the back dispatch
        // is swallowed.
        fun onDismiss() = try {
            activity.onBackPressedDispatcher.onBackPressed()
        } catch (exp: Exception) {
            // ignore
        }

        // The screen ends only after the user taps the button or the dialog is dismissed.
        BaseDialogBuilder()
                .setTitleResId(R.string.review_submitted_title)
                .setContentIconResId(R.string.review_submitted_message)
                .setPositiveButtonTextResId(R.string.common_prompt_got_it)
                .setPositiveButtonClickListener { onDismiss() }
                .setDismissListener { onDismiss() }
                .build()
                .showSafely(activity.supportFragmentManager, screenTag)
    }
}
