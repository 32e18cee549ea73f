/*
 * Handles leaving the gallery: one method finishes with the shared-element return transition, and
 * the other sets RESULT_OK with the pager's current page under the same position key used at
 * launch.
 */
package com.belnoro.feature.restaurant.gallery.fullscreen

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.belnoro.binding.PagerBinding

class GalleryNavigator(
	private val activity: AppCompatActivity,
	private val binding: PagerBinding
) {
	
	fun finishAfterTransition() {
		ActivityCompat.finishAfterTransition(activity)
	}
	
	fun setResultWithPosition() {
		activity.setResult(Activity.RESULT_OK, Intent().apply {
			putExtra("com.belnoro.feature.restaurant.gallery.fullscreen.ITEM_POSITION", binding.viewPager.currentItem)
		})
	}
}
