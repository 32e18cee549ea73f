/*
 * Holds the observable state behind the base dialog layout. Each element (title icon, content
 * icon, title, content, image, caption, buttons) has a value field and a matching visibility flag.
 * DialogArgumentsBinder fills these once from the fragment's arguments and hands the model to the
 * binding, so data binding updates the layout.
 */
package com.belnoro.coreui.common.dialog.base

import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

/**
 * Until the binder runs, every flag is false, every ObservableField is null and the icon ids are
 * 0.
 */
internal class BaseDialogViewModel : ViewModel() {

    val titleIconResId = ObservableInt()
    val titleIconVisible = ObservableBoolean()

    val contentIconResId = ObservableInt()
    val contentIconVisible = ObservableBoolean()

    val titleText = ObservableField<String>()
    val titleVisible = ObservableBoolean()
    val contentText = ObservableField<Spanned>()
    val contentVisible = ObservableBoolean()

    val imageUri = ObservableField<String>()
    val imageUriVisible = ObservableBoolean()
    val imageCaption = ObservableField<String>()
    val imageCaptionVisible = ObservableBoolean()

    /**
     * The binder sets this to true when at least one button text is non-empty.
     */
    val buttonsVisible = ObservableBoolean()
    val positiveButtonText = ObservableField<String>()
    val positiveButtonVisible = ObservableBoolean()
    val negativeButtonText = ObservableField<String>()
    val negativeButtonVisible = ObservableBoolean()
}
