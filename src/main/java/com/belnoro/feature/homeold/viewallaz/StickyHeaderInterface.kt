/*
 * Lets a list report which positions are sticky headers and supply each header's layout resource
 * and binding.
 */
package com.belnoro.feature.homeold.viewallaz

import android.view.View
import androidx.annotation.LayoutRes

interface StickyHeaderInterface {

    fun isStickyHeader(itemPosition: Int): Boolean

    @LayoutRes fun getHeaderLayoutRes(headerPosition: Int): Int

    fun bindHeader(headerView: View, headerPosition: Int)
}
