package com.belnoro.coreui.feature.profile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.ImageView
import com.belnoro.R
import com.belnoro.start.AppDriver
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.util.Base64

/** Mali taps her photo, allows camera and storage, and picks an image in the system's chooser: the server gets it and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoUploadTest : AppDriver() {

    @Test
    fun aPickedImageIsUploadedAndShown() {
        val core = signInMali()
        start(Intent(app, ProfileActivity::class.java))
        val profile = opened.last() as ProfileActivity
        settle { texts(profile).contains("Mali") }

        views(profile.window.decorView).first { it.contentDescription == "Profile photo" }.performClick()
        settle()
        answerPermission(true)
        // The system's chooser (started for a result) hands back a content URI of the picked image.
        val picked = Uri.parse("content://picked.images/photo.png")
        Robolectric.setupContentProvider(PickedImages::class.java, "picked.images")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(PNG))
        shadowOf(profile).receiveResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, Intent().setData(picked))
        settle { core.userApi.getUser().value?.photoUrl != null }
        assertNotNull(core.userApi.getUser().value?.photoUrl)
        // The photo, not the placeholder shape, is drawn in the avatar.
        val avatar = profile.findViewById<ImageView>(R.id.close_icon)!!
        settle { avatar.drawable is BitmapDrawable }
        assertTrue("${avatar.drawable}", avatar.drawable is BitmapDrawable)
    }

    /** The system's image store: the picked image's name, size and type (its bytes are registered with the resolver). */
    class PickedImages : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            (projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).let { columns ->
                MatrixCursor(columns).apply { addRow(columns.map { if (it == OpenableColumns.SIZE) PNG.size else "photo.png" }) }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private companion object {
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
