/*
 * Feeds a RecyclerView from a ViewAllAZState whose items are either letter sections or entries,
 * and gives each kind its own view type and layout. Section rows also serve as sticky headers, and
 * the same state supplies the fast-scroll index letters and the positions they jump to. setState
 * swaps in a whole new state and redraws every row, while getItemId hands item ids to RecyclerView
 * for its stable ids.
 */
package com.belnoro.feature.homeold.viewallaz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerSection

class ViewAllAzAdapter :
        RecyclerView.Adapter<AzBaseViewHolder>(), SectionIndexer, StickyHeaderInterface {

    /**
     * Replaced only by setState; every lookup below reads its items, searchSections and
     * searchSectionPositions.
     */
    private var state = ViewAllAZState()

    /**
     * Set after the fast-scroll index observer has been registered once, so later registrations of
     * it drop the earlier one first.
     */
    private var sectionObserverAttached = false

    init {
        // Stable ids let RecyclerView keep matching views across notifyDataSetChanged, so the ids
        // from getItemId should be unique across sections and entries.
        setHasStableIds(true)
    }

    companion object {
        private val SECTION_VIEW_TYPE = 10
        private val ITEM_VIEW_TYPE = 20
    }

    override fun getHeaderLayoutRes(headerPosition: Int): Int {
        // Non-section positions get -1, meaning no header layout.
        return if(isStickyHeader(headerPosition)) {
            R.layout.item_view_all_az_section
        } else {
            -1
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        // The range check makes positions outside the list, such as -1 or items.size, report false
        // instead of throwing.
        return state.items.isNotEmpty() && position in 0 until state.items.size && state.items[position].isSection
    }

    override fun bindHeader(header: View, headerPosition: Int) {
        if(isStickyHeader(headerPosition)) {
            // Each call wraps the header view in a new AlphabetViewHolder, so the same section
            // binding draws the pinned header.
            AlphabetViewHolder(header).bind(state.items[headerPosition])
        }
    }

    override fun onBindViewHolder(holder: AzBaseViewHolder, position: Int) {
        holder.bind(state.items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AzBaseViewHolder {
        return when (viewType) {
            SECTION_VIEW_TYPE -> {
                val view =
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_view_all_az_section, parent, false)
                AlphabetViewHolder(view)
            }
            ITEM_VIEW_TYPE -> {
                val view =
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_view_all_az, parent, false)
                ViewAllAzItemViewHolder(view)
            }
            else -> {
                // getItemViewType returns only the two constants, so reaching this branch means
                // the view type came from somewhere else.
                throw Exception("Unsupported type")
            }
        }
    }

    fun setState(value: ViewAllAZState) {
        state = value

        // Full refresh with no diff; stable ids keep view reuse working.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return state.items.size
    }

    override fun getItemId(position: Int): Long {
        return state.items[position].id
    }

    override fun getItemViewType(position: Int): Int {

        return if (state.items[position].isSection) {
            SECTION_VIEW_TYPE
        } else {
            ITEM_VIEW_TYPE
        }
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionIndex indexes searchSectionPositions directly, so section 2 scrolls to the
        // position stored at index 2, and an index past the end throws.
        return state.searchSectionPositions[sectionIndex]
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun getSections(): Array<Any?> {
        // Copies searchSections into a String array for the index bar to draw.
        return ArrayList(state.searchSections).toArray(arrayOfNulls<String>(0))
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The fast-scroll index observer may be registered again; drop it before registering it anew
        if (sectionObserverAttached && observer is IndexFastScrollRecyclerSection) {
            unregisterAdapterDataObserver(observer)
        }

        super.registerAdapterDataObserver(observer)

        // The flag is only set after the first registration, so the first one goes through without
        // unregistering.
        if (observer is IndexFastScrollRecyclerSection) {
            sectionObserverAttached = true
        }
    }
}
