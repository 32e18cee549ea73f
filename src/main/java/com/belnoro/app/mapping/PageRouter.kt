/*
 * Describes pager pages: their count, plus a fragment and title per position.
 */
package com.belnoro.app.mapping

import androidx.fragment.app.Fragment

interface PageRouter {
    fun createFragment(position: Int?) : Fragment
    fun getCount() : Int
    fun getPageTitle(position: Int?) : String
}
