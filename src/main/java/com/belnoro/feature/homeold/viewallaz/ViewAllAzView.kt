package com.belnoro.feature.homeold.viewallaz

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.R
import com.belnoro.binding.ViewAllAzBinding
import com.belnoro.core.common.ParcelableState

class ViewAllAzView(private val binding: ViewAllAzBinding) : ParcelableState {
    private val adapter: ViewAllAzAdapter = ViewAllAzAdapter()
    private var savedLayoutState: Parcelable? = null

    init {
        binding.root.context.let {
            // The toolbar is wired only when the view's context is an AppCompatActivity itself;
            // otherwise this step is skipped.
            if (it is AppCompatActivity) {
                it.setSupportActionBar(binding.toolbar2)
                it.supportActionBar!!.run {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                }
            }
        }
        binding.letterList
         .apply {
             layoutManager = LinearLayoutManager(binding.root.context)
             itemAnimator = DefaultItemAnimator()
             setIndexBarVisibility(true)
             setIndexBarHighLightTextVisibility(true)
             setPreviewVisibility(false)
             setIndexBarColor(R.color.pure_white)
             setIndexBarTextColor(R.color.graphite)
             setIndexbarHighLightTextColor(R.color.belnoro_orange)
             adapter = this@ViewAllAzView.adapter
             addItemDecoration(
                     StickyHeaderDecoration(this)
                )
         }
    }

    private fun restoreLayoutState() {
        binding.letterList.apply {
            layoutManager?.onRestoreInstanceState(savedLayoutState)
        }
    }

    /**
     * The getter reads the live scroll state; the setter only stores it until the next render
     * applies it.
     */
    override fun getParcelable(): Parcelable? =
        binding.letterList.layoutManager?.onSaveInstanceState()

    override fun setParcelable(parcelable: Parcelable?) {
            savedLayoutState = parcelable
    }

    fun render(state: ViewAllAZState?) {
        // A null state renders as an empty list.
        adapter.setState(state ?: ViewAllAZState())
        // Restoring after the items are set gives the saved scroll position rows to land on.
        restoreLayoutState()
    }
}
