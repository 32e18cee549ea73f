/*
 * Builds a fragment that shows one redeem code. newInstance packs the code and a QR flag into the
 * fragment's arguments, and onCreateView reads them back into a DealViewItem, adds a pixel size
 * taken from resources, and sets it as the view model of the inflated layout. The fragment must be
 * created through newInstance; without arguments the binding gets no view model.
 */
package com.belnoro.market.feature.activateddeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.market.MarketDimen
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.ActivatedDealBinding3

class ActivatedDealFragment : Fragment() {

    companion object Factory {
        fun newInstance(redeemCode: String, isQR: Boolean): ActivatedDealFragment {
            val fragment = ActivatedDealFragment()
            val arguments = Bundle().apply {
                putString(ActivatedDealFragment.EXTRA_REDEEM_CODE, redeemCode)
                putBoolean(ActivatedDealFragment.EXTRA_IS_QR, isQR)
            }
            fragment.arguments = arguments

            return fragment
        }

        private const val EXTRA_REDEEM_CODE = "com.belnoro.feature.emarket.activateddeal.EXTRA_REDEEM_CODE"
        private const val EXTRA_IS_QR = "com.belnoro.feature.emarket.activateddeal.EXTRA_IS_QR"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ActivatedDealBinding3>(
            inflater,
            MarketLayouts.activatedDealView,
            container,
            false
        )

        // Reading from arguments rather than fields keeps the code after the framework recreates
        // the fragment, since it restores arguments.
        arguments?.let {
            binding.viewModel = DealViewItem(
                it.getString(EXTRA_REDEEM_CODE),
                it.getBoolean(EXTRA_IS_QR),
                resources.getDimensionPixelSize(MarketDimen.qrSize)
            )
        }

        return binding.root
    }
}
