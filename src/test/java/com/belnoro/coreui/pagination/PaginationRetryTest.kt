/*
 * Builds a PaginationAdapter of strings whose reload callback records each page it is asked for.
 * It takes the holder made for a failed page and clicks its retry button, once with a page bound
 * and once without. The plain Application in @Config keeps the app's own Application class from
 * starting.
 */
package com.belnoro.coreui.pagination

import android.app.Application
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import com.belnoro.core.model.Enumerated
import com.belnoro.core.model.RichResult
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.pagination.adapter.PaginationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A failed page shows a stub whose retry button asks for that page again.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationRetryTest {

    /**
     * Holds the pages passed to the reload callback, in call order; JUnit makes a new instance per
     * test, so each test starts with it empty.
     */
    private val reloaded = mutableListOf<Int>()

    private val adapter = object : PaginationAdapter<String>(
        object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        },
        { page -> reloaded += page }
    ) {
        // Only the failure stub is built here, so any request for a data-row holder fails the
        // test.
        override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> =
            throw AssertionError("no data rows in this list")
    }

    private fun failedPageStub(): Pair<BaseViewHolder<Enumerated<RichResult<String>>>, Button> {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The view type is read after a one-item Failure list is submitted, so the stub is
        // created. Retry reports the index of the item bound later, 3 in the first test, not this
        // 0.
        val holder = adapter.onCreateViewHolder(parent, adapter.run {
            submitList(listOf(Enumerated(0, RichResult.Failure<String>(Exception("offline")))))
            getItemViewType(0)
        })
        return holder to (holder.itemView as ViewGroup).getChildAt(0) as Button
    }

    @Test
    fun retryOnAFailedPageReloadsThatPage() {
        val (holder, retry) = failedPageStub()
        holder.bind(Enumerated(3, RichResult.Failure(Exception("offline"))))

        retry.performClick()

        assertEquals(listOf(3), reloaded)
    }

    @Test
    fun retryBeforeAnyPageIsBoundAsksForNothing() {
        val (_, retry) = failedPageStub()

        retry.performClick()

        assertEquals(emptyList<Int>(), reloaded)
    }
}
