package com.belnoro.feature.restaurant.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.TextItemBinding

internal class DiscountSpinnerAdapter(private var context: Context,
                                      private var discounts: List<Int>) : BaseAdapter() {
    /**
     * Looked up once from the context and cast to LayoutInflater only when a fresh row is
     * inflated.
     */
    private val inflater: Any? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
    lateinit var binding: TextItemBinding

    override fun getItem(position: Int): Int {
        return discounts[position]
    }

    override fun getItemId(position: Int): Long {
        return Int.hashCode().toLong()
    }

    override fun getCount(): Int {
        return discounts.count()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row already carries its binding, so only a null convertView is inflated.
        val binding = if (convertView == null) {
            DataBindingUtil.inflate<TextItemBinding>(inflater as LayoutInflater, R.layout.custom_item_discount_spinner, parent, false)
        } else {
            DataBindingUtil.bind<TextItemBinding>(convertView)!!
        }
        // Holds only the last row drawn, not one binding per position.
        this.binding = binding
        // Each discount is shown as its plain number; for example, 20 becomes "20".
        binding.setText(discounts[position].toString())
        return binding.root
    }
}
