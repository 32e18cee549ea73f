/*
 * Request body for updating a user, filled from a UserDTO by the companion factory, which copies
 * profile fields and rebuilds role and email items as request types.
 */
package com.belnoro.core.model.request

import com.belnoro.core.model.api.UserDTO

data class UpdateUserRequest(
	var firstName: String? = null,
	var lastName: String? = null,
	var photoUrl: String? = null,
	var phoneNumber: String? = null,
	var gender: String? = null,
	var countryCode: String? = null,
	val roles: List<RolesItem>? = null,
	var phoneNumberVerified: Boolean? = null,
	var banned: Boolean? = null,
	val id: Int? = null,
	var languageCode: String? = null,
	var primaryEmail: PrimaryEmail? = null,
	var emails: List<EmailItem>? = null,
	var cityId: Long? = null
) {
	companion object{
		/**
		 * A null dto still returns a request: primaryEmail is an object with null members and the
		 * other fields are null; cityId is never copied from the dto, so it always stays null.
		 */
		fun of(dto: UserDTO?): UpdateUserRequest {
			return UpdateUserRequest(
				id = dto?.id,
				firstName = dto?.firstName,
				lastName = dto?.lastName,
				photoUrl = dto?.photoUrl,
				gender = dto?.gender,
				countryCode = dto?.countryCode,
				phoneNumber = dto?.phoneNumber,
				phoneNumberVerified = dto?.phoneNumberVerified,
				roles = dto?.roles?.map {
					RolesItem(
						name = it?.name,
						id = it?.id
					)
				},
				primaryEmail = PrimaryEmail(
					verified = dto?.primaryEmail?.verified,
					email = dto?.primaryEmail?.email
				),
				emails = dto?.emails?.filter { it?.isPrimary != true }?.map {
					EmailItem(
						verified = it.verified,
						email = it.email
					)
				},
				languageCode = dto?.languageCode,
				banned = dto?.banned,
			)
		}
	}
}
