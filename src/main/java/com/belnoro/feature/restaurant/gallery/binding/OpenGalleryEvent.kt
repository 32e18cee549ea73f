/*
 * Carries the tapped image index and the image list to open.
 */
package com.belnoro.feature.restaurant.gallery.binding

data class OpenGalleryEvent(val position: Int, val images: ArrayList<String>)
