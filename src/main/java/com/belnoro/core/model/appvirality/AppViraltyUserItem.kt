/*
 * Mutable record of one user entry, with five nullable string fields that default to null.
 */
package com.belnoro.core.model.appvirality

class AppViraltyUserItem {

    var name: String? = null

    var emailId: String? = null

    var appUserId: String? = null

    var profileImage: String? = null

    var regDate: String? = null
}
