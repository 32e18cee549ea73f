/*
 * Sets up the cancellation screen's reason list and toolbar on a view binding and passes each new
 * reason list to the adapter. The click and text callbacks go straight to the adapter, so
 * selection and custom-text input reach the caller without passing through this class.
 */
package com.belnoro.feature.reservation.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.R
import com.belnoro.binding.ReservationCancelBinding
import com.belnoro.coreui.common.extensions.addScrollIdleListener
import ui.widget.recycler.item.decoration.DrawableDividerDecoration

class CancellationReasonsViewImpl(
    private val activity: AppCompatActivity,
    private val binding: ReservationCancelBinding,
    onItemClickListener: (CancellationReason) -> Unit,
    onTextChangedListener: (String) -> Unit
) : CancellationReasonsView {

    private val adapter = CancellationReasonAdapter(onItemClickListener, onTextChangedListener).apply {
        // This is set before the adapter is attached below, because RecyclerView rejects this
        // change once the adapter has registered observers.
        setHasStableIds(true)
    }

    init {
        binding.recyclerView.apply {
            addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(context, R.drawable.decor_line)))
            layoutManager = LinearLayoutManager(context)
            adapter = this@CancellationReasonsViewImpl.adapter

            addScrollIdleListener()
        }

        activity.setSupportActionBar(binding.toolbar)
        // The toolbar shows no title, up arrow or home icon.
        activity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
    }

    override fun showReasons(reasons: List<CancellationReason>) =
        adapter.setItems(reasons)
}
