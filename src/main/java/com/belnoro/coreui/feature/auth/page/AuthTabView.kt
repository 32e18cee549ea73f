/*
 * Wires the pager and tab strip at construction, so the tabs take their titles from the adapter's
 * page titles and follow page changes.
 */
package com.belnoro.coreui.feature.auth.page

import androidx.fragment.app.FragmentActivity
import com.belnoro.coreui.binding2.AuthPageBinding

class AuthTabView(
        activity: FragmentActivity,
        private val binding: AuthPageBinding
) : AuthView {

    init {
        binding.viewPager.adapter = AuthPagerAdapter(activity, activity.supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

}
