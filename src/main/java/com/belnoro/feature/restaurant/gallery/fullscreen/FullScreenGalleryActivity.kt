/*
 * Full-screen image pager opened with a shared-element transition. start puts the image URLs and
 * starting position into the intent and launches the activity for result with request code 32503.
 * onCreate inflates the layout and hands it to FullScreenGalleryBinder, which reads those extras.
 * finish first writes the current page back as the result, so the caller learns which image was
 * last shown.
 */
package com.belnoro.feature.restaurant.gallery.fullscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.PagerBinding
import com.belnoro.coreui.p.activity.BaseActivity

class FullScreenGalleryActivity : BaseActivity() {
	
	private lateinit var binding: PagerBinding
	private lateinit var binder: FullScreenGalleryBinder
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_gallery)
		binder = FullScreenGalleryBinder(this, binding)
	}
	
	
	override fun finish() {
		// Runs before super.finish so the result is set while the activity is still open; binder
		// is lateinit, so reaching this before onCreate assigns it throws.
		binder.finishWithResult()
		super.finish()
	}
	
	companion object Launcher {
		fun start(activity: AppCompatActivity, position: Int, imageUrls: ArrayList<String>, sharedView: View?) {
			val intent = Intent(activity, FullScreenGalleryActivity::class.java).apply {
				// These extra keys must match the ones read in FullScreenGalleryBinder and written
				// back by GalleryNavigator.
				putExtra("com.belnoro.feature.restaurant.gallery.fullscreen.ITEM_POSITION", position)
				putStringArrayListExtra("com.belnoro.feature.restaurant.gallery.fullscreen.ITEMS_LIST", imageUrls)
			}
			
			// sharedView is asserted non-null here, so passing null throws despite the nullable
			// parameter type.
			val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView!!,
				"RESTAURANT_BANNER")
			ActivityCompat.startActivityForResult(activity, intent, 32503,
				options.toBundle())
		}
	}
}
