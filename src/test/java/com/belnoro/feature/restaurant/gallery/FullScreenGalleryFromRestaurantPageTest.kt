/*
 * Opens a restaurant page's photo carousel full screen and checks the round trip of the position.
 * The gallery's pager is moved and the gallery is finished. Its result, including its intent, is
 * handed to the page by hand, and the carousel must then show the same index.
 */
package com.belnoro.feature.restaurant.gallery

import androidx.viewpager.widget.ViewPager
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.restaurant.gallery.fullscreen.FullScreenGalleryActivity
import com.belnoro.start.AppDriver
import com.synnapps.carouselview.CarouselView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on Lemongrass House's photos opens them full screen; the page shown there when it closes is the page's photo. */
@RunWith(RobolectricTestRunner::class)
class FullScreenGalleryFromRestaurantPageTest : AppDriver() {

    @Test
    fun thePhotosOpenFullScreenAndTheSwipedPhotoComesBack() {
        launchToHome()
        start(RestaurantDetailActivity.createIntent(app, 1, -1, reservationType = null))
        val page = opened.last()
        val carousel = views(page.window.decorView).filterIsInstance<CarouselView>().first()
        // The carousel's photos load after the page starts, so the test waits for pages before the
        // click.
        settle { carousel.pageCount > 0 }
        carousel.performClick()
        settle(follow = true)

        val gallery = opened.last() as FullScreenGalleryActivity
        val pager = views(gallery.window.decorView).filterIsInstance<ViewPager>().first()
        // The panel photo and the restaurant's three photos.
        assertEquals(4, pager.adapter!!.count)
        // Index 2 is set on the gallery's pager, and the same index 2 is expected on the carousel
        // afterwards.
        pager.currentItem = 2
        gallery.finish()
        // The result intent is passed along with the code because the swiped position travels back
        // in it.
        shadowOf(page).receiveResult(gallery.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        settle { carousel.currentItem == 2 }
        assertEquals(2, carousel.currentItem)
    }
}
