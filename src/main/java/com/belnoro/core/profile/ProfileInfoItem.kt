/*
 * Immutable profile snapshot whose fields all default to null, except facebookLinked (false) and
 * emailList (empty list), which can still be set to null.
 */
package com.belnoro.core.profile

import com.belnoro.core.model.api.EmailDTO
import com.belnoro.core.model.api.Phone

data class ProfileInfoItem(
    val id: Int? = null,
    val thumbnail: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val phone: Phone? = null,
    val facebookLinked: Boolean? = false,
    val emailList: List<EmailDTO>? = emptyList(),
    val cityName: String? = null
)
