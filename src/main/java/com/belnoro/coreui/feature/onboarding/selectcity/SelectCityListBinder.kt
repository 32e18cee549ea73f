package com.belnoro.coreui.feature.onboarding.selectcity

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.IntegerResources
import com.belnoro.coreui.binding2.SelectCityBinding

class SelectCityListBinder(
    private val binding: SelectCityBinding
) : SelectCityListView {

    private val adapter by lazy {
        CityListAdapter(binding.viewModel)
    }

    private val layoutManager = SelectCityLayoutManager(binding.root.context)

    override fun setItems(items: List<SelectCityItem>?) {
        // Null is submitted as an empty list, clearing the rows.
        adapter.submitList(items.orEmpty())
    }

    init {
        binding.recyclerView.apply {
            this@SelectCityListBinder.adapter.registerAdapterDataObserver(
                SelectCityScrollObserver(
                    binding.recyclerView,
                    this@SelectCityListBinder
                )
            )
            adapter = this@SelectCityListBinder.adapter
        }
    }

    class SelectCityScrollObserver(
        private val view: RecyclerView,
        private val holder: SelectCityListBinder
    ) : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // The delay comes from an integer resource; the scroll runs after it on the view's
            // handler.
            val duration = view.context.resources.getInteger(IntegerResources.resId).toLong()
            view.postDelayed({
                scrollToInsertion(holder, positionStart, itemCount, view)
            }, duration)
        }

        private fun scrollToInsertion(
            holder: SelectCityListBinder,
            positionStart: Int,
            itemCount: Int,
            recyclerView: RecyclerView
        ) {
            // Targets the row just after the reported range: start 3, count 2 gives 5.
            val position = positionStart + itemCount
            // One scroller instance is shared; its target is reset before each scroll starts.
            holder.layoutManager.setTargetPosition(position)
            recyclerView.layoutManager?.startSmoothScroll(holder.layoutManager)
        }
    }

    class SelectCityLayoutManager(context: Context) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            return 0
        }
    }
}
