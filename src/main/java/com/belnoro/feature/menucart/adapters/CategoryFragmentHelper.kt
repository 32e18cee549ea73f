/*
 * Static helpers for a category fragment: one returns the container the fragment saved in
 * onCreateView, and the other inflates the category list layout as a RecyclerListBinding.
 */
package com.belnoro.feature.menucart.adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.RecyclerListBinding

abstract class CategoryFragmentHelper {
    companion object {
        @JvmStatic
        fun getContainer(fragment: TakeAwayMenuCategoryFragment): ViewGroup? {
            return fragment.getContainer()
        }

        @JvmStatic
        fun inflateBinding(fragment: TakeAwayMenuCategoryFragment, container: ViewGroup?): RecyclerListBinding {
            // Not attached here, so container only supplies layout parameters for the root.
            return DataBindingUtil.inflate<RecyclerListBinding>(fragment.layoutInflater, R.layout.fragment_take_away_menu_category, container, false)
        }
    }
}
