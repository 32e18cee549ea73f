/*
 * Supplies ViewPager pages from onboardingType.pages. Each page is a freshly inflated view that
 * also serves as the pager's key object.
 */
package com.belnoro.market.feature.onboarding.redeem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Inflates the layout of each of the type's pages, in list order.
 */
internal class OnboardingPagerAdapter(private val onboardingType: OnboardingType) : PagerAdapter() {

    override fun getCount(): Int = onboardingType.pages.size

    /**
     * An identity check works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false so that inflate returns the page rather than the container. The
        // page is then added explicitly.
        val page = LayoutInflater.from(container.context)
            .inflate(onboardingType.pages[position].layoutRes, container, false)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
