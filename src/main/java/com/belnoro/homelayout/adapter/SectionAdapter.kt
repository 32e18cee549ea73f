/*
 * Shows a list of HomeSection items in a RecyclerView and hands view holder creation to the
 * SectionDefinition registered for each item's typeId. DiffUtil matches items by class and id, and
 * compares their contents by equality. Every bind also receives a version counter, and bumpVersion
 * uses it to make all visible holders rebind through notifyDataSetChanged. Holders start observing
 * when they are bound and stop when they are recycled.
 */
package com.belnoro.homelayout.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionDefinition

/**
 * Each config is keyed by the view type that items report through typeId.
 */
class SectionAdapter(private val configs: Map<Int, SectionDefinition<*>>) :
        ListAdapter<HomeSection, BaseSectionViewHolder<HomeSection>>(ItemDiffCallback()) {

    /**
     * Passed to every bind call, and changed only through bumpVersion and setVersion.
     */
    private var version: Int = 0

    override fun getItemViewType(position: Int): Int {
        // A null item gives -1, which is not expected as a key in configs.
        return getItem(position)?.typeId ?: -1
    }

    fun getConfigForType(position: Int): SectionDefinition<*>? {
        return this.configs[this.getItemViewType(position)]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSectionViewHolder<HomeSection> {
        // Throws when no config is registered for viewType, or when the created holder is not a
        // BaseSectionViewHolder.
        return this.configs[viewType]
                ?.createViewHolderFactory()?.invoke(parent)
                ?.let { it as? BaseSectionViewHolder<HomeSection> }
                ?: throw Exception("unsupported type $viewType")
    }

    override fun onBindViewHolder(holder: BaseSectionViewHolder<HomeSection>, position: Int) {
        getItem(position)?.let {
            // Observation starts on every bind, and onViewRecycled stops it again with
            // stopObserving.
            holder.startObserving()
            holder.bind(it, version)
        }
    }

    override fun onViewRecycled(holder: BaseSectionViewHolder<HomeSection>) {
        holder.stopObserving()
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<HomeSection>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean {
            // Same class and same id mean the same section, so a changed sectionInfo counts as a
            // content change rather than a removal followed by an insert.
            return oldItem::class == newItem::class && oldItem.id == newItem.id
        }
    }

    fun bumpVersion() {
        // The counter is incremented, then stored again and every row is redrawn, so each bound
        // holder receives the new version.
        version++
        setVersion(version)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setVersion(version: Int) {
        this.version = version
        notifyDataSetChanged()
    }
}
