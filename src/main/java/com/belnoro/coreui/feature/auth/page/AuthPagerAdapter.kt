/*
 * Supplies the auth screen's two pages: position 0 is the login page and position 1 the
 * registration page, each with a matching title from string resources.
 */
package com.belnoro.coreui.feature.auth.page

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belnoro.coreui.R
import com.belnoro.coreui.auth.injector.LoginFragment
import com.belnoro.coreui.register.RegisterFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, and the other page
 * stops at started.
 */
class AuthPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> LoginFragment.newInstance()
            1 -> RegisterFragment.newInstance()
            else -> throw IndexOutOfBoundsException("fragment position should be less <2")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.common_login)
            1 -> context.getString(R.string.common_register)
            else -> throw IndexOutOfBoundsException("name position should be less <2")
        }
    }

    /**
     * Must match the when branches in getItem and getPageTitle, which throw for any position of 2
     * or more.
     */
    override fun getCount(): Int {
        return 2
    }

}
