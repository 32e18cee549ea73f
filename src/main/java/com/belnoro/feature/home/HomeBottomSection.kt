/*
 * A closed set of bottom navigation destinations, each tied to a menu item id through menuId.
 * Being Parcelable, a section can travel in intents and saved state, as HomeActivity and
 * HomeBinder do under "BOTTOM_SECTION".
 */
package com.belnoro.feature.home

import android.os.Parcelable
import androidx.annotation.IdRes
import com.belnoro.R
import kotlinx.android.parcel.Parcelize

@Parcelize
sealed class HomeBottomSection : Parcelable {
    @get:IdRes abstract val menuId: Int

    @Parcelize
    object Home : HomeBottomSection() {
        override val menuId = R.id.menu_home
    }

    @Parcelize
    object EmarketHome: HomeBottomSection() {
        override val menuId = R.id.menu_emarket
    }

    @Parcelize
    object Favorites: HomeBottomSection() {
        override val menuId = R.id.menu_favorite
    }


    @Parcelize
    object NewsFeed : HomeBottomSection() {
        override val menuId = R.id.menu_notification

    }

    @Parcelize
    object MyActivities : HomeBottomSection() {
        override val menuId = R.id.menu_my_reservation
    }

    @Parcelize
    object Menu : HomeBottomSection() {
        override val menuId = R.id.menu_more
    }

    /**
     * Both deal subsections return R.id.menu_my_deals, so a menu id alone can't tell them apart.
     */
    sealed class MyDeails : HomeBottomSection() {
        @Parcelize
        object Upcoming : MyDeails() {
            override val menuId = R.id.menu_my_deals
        }

        @Parcelize
        object Historical : MyDeails() {
            override val menuId = R.id.menu_my_deals

        }
    }


    companion object {
        /**
         * Lists all eight objects in a fixed order, with Menu last.
         */
        fun getAll(): List<HomeBottomSection> {
            return listOf(Home, EmarketHome,Favorites,  NewsFeed, MyActivities, MyDeails.Upcoming, MyDeails.Historical, Menu)
        }
    }
}
