/*
 * Holds one banner's image, link, title, id, position and product code.
 */
package com.belnoro.homelayout.banners

data class BannersSectionItem(val imageUrl: String, val deepLink:String, val title: String,
                            val id:Long, val position:Int, val product: String)
