/*
 * Shows home sections in a vertical RecyclerView through a SectionAdapter, which is built from
 * section definitions keyed by view type. setSections submits the new list, and reset forwards to
 * the adapter.
 */
package com.belnoro.homelayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belnoro.homelayout.adapter.SectionAdapter
import com.belnoro.homelayout.databinding.HomeScreenBinding
import com.belnoro.homelayout.sections.base.SectionDefinition

class HomeViewImpl(
		private val binding: HomeScreenBinding,
		private val configs: Map<Int, @JvmSuppressWildcards SectionDefinition<*>>
): HomeView {

	/**
	 * Being lazy, the adapter is created on its first read, inside init.
	 */
	private val adapter by lazy { SectionAdapter(configs) }

	init {
		binding.sectionList.apply {
			layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
			addItemDecoration(SectionSpacingDecoration())
			// The qualifier is needed here: inside apply, a bare adapter would mean the
			// RecyclerView's own property.
			adapter = this@HomeViewImpl.adapter
			(binding.sectionList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
		}
	}

	override fun setSections(sections: List<HomeSection>) {
		adapter.submitList(sections)
	}

	override fun reset() {
		adapter.bumpVersion()
	}
}
