package com.belnoro.coreui.feature.contactus

import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * The contact-us screen's dialogs: a progress dialog while the form is sent, and a message with a
 * title and one button, which replaces the progress dialog.
 */
class SectionItem(private val activity: AppCompatActivity) {

    private var progress: AlertDialog? = null

    fun show() {
        if (progress?.isShowing == true) return
        progress = AlertDialog.Builder(activity)
            .setView(ProgressBar(activity))
            .setCancelable(false)
            .show()
    }

    fun showMessage(title: String, message: String, button: String) {
        progress?.dismiss()
        progress = null
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button, null)
            .show()
    }
}
