/*
 * Supplies ViewPager pages, one per banner, each inflated with data binding. Each page's icon
 * reports its banner to the click callback given at construction. setBanners replaces the list,
 * and because getItemPosition returns POSITION_NONE, every existing page is destroyed and rebuilt.
 */
package com.belnoro.homelayout.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.belnoro.homelayout.R
import com.belnoro.homelayout.databinding.ButtonIconBinding

class BannerPagerAdapter(private val onBannerClickEvent: (BannersSectionItem) -> Unit) : PagerAdapter() {

    private var banners: List<BannersSectionItem> = emptyList()

    fun setBanners(value: List<BannersSectionItem>) {
        this.banners = value
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = banners.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ButtonIconBinding>(
                LayoutInflater.from(container.context),
                R.layout.item_section_banner,
                container,
                false
        ).apply {
            // The bound item and the clicked item are both read from the same position in banners.
            item = banners[position]
            icon.setOnClickListener {
                onBannerClickEvent(banners[position])
            }
        }
        container.addView(binding.root)
        // The root view is both the page and its key, so destroyItem casts it back to a View and
        // isViewFromObject compares against it directly.
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    // Pages are always rebuilt when the banners change
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
