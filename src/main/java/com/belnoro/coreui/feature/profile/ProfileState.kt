package com.belnoro.coreui.feature.profile

import androidx.recyclerview.widget.DiffUtil

/**
 * One complete profile screen, as the view model builds it and the renderer draws it.
 */
data class ProfileState(
    val title: String,
    val identity: Identity,
    val countryInfo: CountryInfo?,
    val contact: ContactInfo?,
    val items: List<ActionItem>,
    val accountItems: List<AccountItem>
) {
    data class Identity(val thumbnail: String?, val firstName: String, val lastName: String)

    data class CountryInfo(val name: String, val flagUrl: String?)

    /**
     * The phone with its country code; onClick is the verify action, null when there is none.
     */
    data class ContactInfo(
        val onClick: (() -> Unit)?,
        val verified: Boolean,
        val number: String,
        val code: String
    )

    /**
     * An email row: onClick is the verify action, null when there is none.
     */
    data class ActionItem(
        val title: String,
        val verified: Boolean,
        val isPrimaryEmail: Boolean,
        val onClick: (() -> Unit)?
    ) {
        val hasValue: Boolean get() = title.isNotBlank()

        companion object {
            fun items() = object : DiffUtil.ItemCallback<ActionItem>() {
                override fun areItemsTheSame(oldItem: ActionItem, newItem: ActionItem) = oldItem.title == newItem.title
                override fun areContentsTheSame(oldItem: ActionItem, newItem: ActionItem) =
                    oldItem.verified == newItem.verified && oldItem.isPrimaryEmail == newItem.isPrimaryEmail
            }
        }
    }

    sealed class AccountItem {
        /**
         * A linked account switch; onCheckedChanged gets the state the user asked for.
         */
        data class ToggleAccountItem(
            val loading: Boolean,
            val checked: Boolean,
            val disabled: Boolean = false,
            val onCheckedChanged: ((Boolean) -> Unit)?
        ) : AccountItem()

        companion object {
            fun items() = object : DiffUtil.ItemCallback<AccountItem>() {
                override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem) = oldItem.javaClass == newItem.javaClass
                override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
                    if (oldItem !is ToggleAccountItem || newItem !is ToggleAccountItem) return oldItem == newItem
                    return oldItem.loading == newItem.loading && oldItem.checked == newItem.checked &&
                        oldItem.disabled == newItem.disabled
                }
            }
        }
    }
}
