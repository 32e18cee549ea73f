package com.belnoro.market.feature.outletdetails

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.belnoro.market.ViewIds
import com.belnoro.market.binding.OutletDetailsToolbarBinding
import com.belnoro.market.feature.outletdetails.list.OutletListFragment
import com.belnoro.market.feature.outletdetails.map.OutletMapFragment

class OutletDetailsNavigator(
    private val activity: AppCompatActivity,
    private val binding: OutletDetailsToolbarBinding,
    private val dealId: Long,
    private val dealName: String
) {
    private val fragmentManager = activity.supportFragmentManager

    private fun showListFragment() {
        showFragment({ OutletListFragment.newInstance() }, "OutletListFragment")
    }

    private fun showMapFragment() {
        showFragment({ OutletMapFragment.newInstance() }, "OutletMapFragment")
    }

    private fun showFragment(newInstance: () -> Fragment, tag: String) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Whatever occupies the container is removed in the same transaction, so only one of the
        // two fragments is attached there.
        val currentFragment = fragmentManager.findFragmentById(binding.container.id)

        if (currentFragment != null) {
            transaction.remove(currentFragment)
        }

        val fragment = fragmentManager.findFragmentByTag(tag)

        transaction.run {
            // An existing fragment with this tag is reused; a new instance is created only when
            // the tag finds nothing.
            if (fragment == null || this.show(fragment) == null) {
                add(
                    binding.container.id,
                    newInstance.invoke(),
                    tag
                )
            }
        }
        // commit() is asynchronous, so the swap is applied after this method returns.
        transaction.commit()
    }

    /**
     * Only the item id picks the fragment; the OutletViewMode in the pair is not read. Unknown ids
     * do nothing.
     */
    fun onMenuItemSelected(pair: Pair<MenuItem?, OutletViewMode>) {
        when (pair.first?.itemId) {
            ViewIds.MAP_MENU_ITEM -> {
                showMapFragment()
            }
            ViewIds.LIST_MENU_ITEM -> {
                showListFragment()
            }
        }
    }


    fun show(type: OutletViewMode) = when (type) {
        OutletViewMode.MAP -> showMapFragment()
        OutletViewMode.LIST -> showListFragment()
    }
}
