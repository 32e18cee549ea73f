/*
 * Models the member profile that Gson builds from the profile response, with every field nullable
 * so absent JSON keys stay null. Most values arrive through the constructor, while the
 * phone-verification flag lives in the body behind a private setter. withPhone copies a profile
 * with a new phone and carries that flag across by hand. Equality, hashing and toString cover all
 * sixteen fields, so two profiles that differ only in phone or in that flag are unequal.
 */
package com.evlebex.belnoro.repository.profile

import com.evlebex.belnoro.data.IntToBooleanEnum
import com.evlebex.belnoro.repository.member.Member
import com.google.gson.annotations.SerializedName

class MemberProfileInfo(
    @field:SerializedName("first_name")
    val firstName: String?,

    @field:SerializedName("last_name")
    val lastName: String?,

    @field:SerializedName("gender")
    val gender: Member.Gender?,

    @field:SerializedName("is_disabled_push")
    private val isDisabledPush: Boolean?,

    @field:SerializedName("account")
    val account: String?,

    @field:SerializedName("auth_type")
    val authType: ProfileAuthType?,

    @field:SerializedName("bhd_editable")
    val birthdayEditable: IntToBooleanEnum?,

    @field:SerializedName("birthday")
    val birthday: String?,

    /**
     * 用戶 email
     */
    @field:SerializedName("email")
    val email: String?,

    /**
     * 用戶手機
     */
    @field:SerializedName("phone")
    val phone: String?,

    @field:SerializedName("uid")
    val uid: Long?,

    /**
     * 當前地區
     */
    @field:SerializedName("region_id")
    val regionId: Long?,

    @field:SerializedName("unread_msg_cnt")
    val unreadMessageCount: Int?,

    @field:SerializedName("account_list")
    val accountList: List<Account>?,

    @field:SerializedName("is_profile_complete")
    val isProfileComplete: Boolean?
) {

    /**
     * This is outside the constructor, so every constructor-built instance starts at true.
     * withPhone copies carry over the old value.
     */
    @field:SerializedName("is_phone_verified")
    var isPhoneVerified: Boolean? = true
        private set

    companion object {
        @JvmStatic
        fun withPhone(old: MemberProfileInfo, phone: String?): MemberProfileInfo {
            // Builds a new instance with every constructor value from old except phone; apply then
            // copies old's isPhoneVerified, since the new instance would otherwise keep the
            // initializer's value.
            return MemberProfileInfo(
                firstName = old.firstName,
                lastName = old.lastName,
                gender = old.gender,
                isDisabledPush = old.isDisabledPush,
                account = old.account,
                authType = old.authType,
                birthdayEditable = old.birthdayEditable,
                birthday = old.birthday,
                email = old.email,
                phone = phone,
                uid = old.uid,
                regionId = old.regionId,
                unreadMessageCount = old.unreadMessageCount,
                accountList = old.accountList,
                isProfileComplete = old.isProfileComplete,
            ).apply { isPhoneVerified = old.isPhoneVerified }
        }
    }

    /**
     * Compares all sixteen fields by value; accountList uses List equality, which checks size and
     * order and calls Account.equals on each element, so the same accounts in a different order
     * make the profiles unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberProfileInfo) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (gender != other.gender) return false
        if (isDisabledPush != other.isDisabledPush) return false
        // This is compared even though the constructor cannot set it.
        if (isPhoneVerified != other.isPhoneVerified) return false
        if (account != other.account) return false
        if (authType != other.authType) return false
        if (birthdayEditable != other.birthdayEditable) return false
        if (birthday != other.birthday) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (uid != other.uid) return false
        if (regionId != other.regionId) return false
        if (unreadMessageCount != other.unreadMessageCount) return false
        if (accountList != other.accountList) return false
        if (isProfileComplete != other.isProfileComplete) return false

        return true
    }

    /**
     * Folds the same sixteen fields as equals, in the same order, using multiplier 31 and 0 for
     * null, and Int arithmetic wraps on overflow; for example, with firstName null and lastName
     * "A" the first two steps give 0, then 31*0+65=65.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (isDisabledPush?.hashCode() ?: 0)
        result = 31 * result + (isPhoneVerified?.hashCode() ?: 0)
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + (authType?.hashCode() ?: 0)
        result = 31 * result + (birthdayEditable?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (regionId?.hashCode() ?: 0)
        // An Int's hash is its own value, so the count is added directly; null adds 0, the same as
        // a count of zero.
        result = 31 * result + (unreadMessageCount ?: 0)
        result = 31 * result + (accountList?.hashCode() ?: 0)
        result = 31 * result + (isProfileComplete?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints accountList under the label accounts, which differs from the property name.
     */
    override fun toString(): String {
        return "MemberProfileInfo(firstName=$firstName, lastName=$lastName, gender=$gender" +
                ", isDisabledPush=$isDisabledPush, isPhoneVerified=$isPhoneVerified" +
                ", account=$account, authType=$authType" +
                ", birthdayEditable=$birthdayEditable, birthday=$birthday" +
                ", email=$email, phone=$phone, uid=$uid" +
                ", regionId=$regionId, unreadMessageCount=$unreadMessageCount" +
                ", accounts=$accountList, isProfileComplete=$isProfileComplete)"
    }

}
