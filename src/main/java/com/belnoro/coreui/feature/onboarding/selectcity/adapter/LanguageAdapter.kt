/*
 * Shows a list of Language values as cards in a RecyclerView and reports a tapped card back as a
 * Language. Each row binds a converted item to the layout, and a click converts that bound item
 * back with toLanguage before it calls the adapter's callback.
 */
package com.belnoro.coreui.feature.onboarding.selectcity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.model.api.Language
import com.belnoro.coreui.R
import com.belnoro.coreui.binding2.ItemCardBinding

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * Replacing the list redraws every row, since notifyDataSetChanged carries no information on
     * which entries changed.
     */
    var languages: List<Language> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each holder reads this once, in onCreateViewHolder, so it must be assigned before rows are
     * created; holders made earlier keep the old value.
     */
    var onLanguageSelected: ((Language) -> Unit)? = null

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_language_item, parent, false)
        return LanguageViewHolder(root, onLanguageSelected)
    }

    override fun getItemCount() = languages.size

    /**
     * Ids equal positions, so an id follows the slot rather than the language in it.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    class LanguageViewHolder(
        itemView: View,
        onLanguageSelected: ((Language) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<ItemCardBinding>(itemView)!!.apply {
            setOnClickListener {
                dispatchClick(onLanguageSelected)
            }
        }

        fun bind(language: Language) {
            binding.item = language.convertToLanguageItem()
        }

        private fun dispatchClick(onLanguageSelected: ((Language) -> Unit)?) {
            if (onLanguageSelected != null) {
                val item = binding.item
                onLanguageSelected.invoke(item!!.toLanguage())
            }
        }
    }
}
