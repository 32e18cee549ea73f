package com.belnoro.feature.reservation.details

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.R
import com.belnoro.binding.ReservationDetailsBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class ReservationDetailsViewImpl(
    private val activity: AppCompatActivity,
    val binding: ReservationDetailsBinding
) : ReservationDetailsView {

    private val logTag: String = "ReservationDetails"

    /**
     * The toolbar and footer link handling are set up once, when the view is built.
     */
    init {
        setupToolbar(binding.toolbar)
        // Without LinkMovementMethod, links in the footer text do not respond to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showError(message: String) {
        BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setContentText(message)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .build()
            .showSafely(activity.supportFragmentManager, logTag)
    }

    override fun scrollToFocusField() {
        // Posting runs the scroll and the focus change after the current queued work, once the
        // scroll view has been laid out.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
            binding.firstNameInput.requestFocus()
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The activity is taken from the binding root's context, and the cast throws if that
        // context is not an AppCompatActivity.
        val activity = binding.root.context as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }
}
