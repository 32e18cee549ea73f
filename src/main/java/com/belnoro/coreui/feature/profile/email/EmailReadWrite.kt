/*
 * Models one editable email row: a stable id, the original address, the live current value with
 * its error flow, a type and editable and verified flags. The diff callback matches rows by id. It
 * compares contents by id, the current email value and type, ignoring error and the flags.
 */
package com.belnoro.coreui.feature.profile.email

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

data class EmailReadWrite(
    val id: String,
    val emailOrigin: String,
    val email: MutableStateFlow<String>,
    val error: Flow<String?>,

    val type: String,

    val isEditable: Boolean,
    val isVerified: Boolean,
) {
    companion object {
        fun createDiffCallback(): DiffUtil.ItemCallback<EmailReadWrite> {
            return object : DiffUtil.ItemCallback<EmailReadWrite>() {
                /**
                 * Reading email.value compares the text at diff time, not the text from when the
                 * list was built.
                 */
                override fun areContentsTheSame(
                    oldItem: EmailReadWrite,
                    newItem: EmailReadWrite,
                ): Boolean = oldItem.id == newItem.id &&
                    oldItem.email.value == newItem.email.value &&
                    oldItem.type == newItem.type

                override fun areItemsTheSame(
                    oldItem: EmailReadWrite,
                    newItem: EmailReadWrite,
                ): Boolean = oldItem.id == newItem.id
            }
        }
    }
}
