/*
 * Carries one reservation's booking, status, restaurant and booker data between Android components
 * by writing it to a Parcel and rebuilding it from one. The outer item, its nested Booker and
 * Booker's Email each write their fields in a fixed order in writeToParcel and read them back in
 * the same order in a Parcel constructor, which each CREATOR companion calls. Every nullable
 * nested object, nullable Boolean and nullable Long is preceded by an int flag: 0 means null and
 * nothing follows, 1 means a value follows. Enums travel as their constant names and the two dates
 * as Java-serialized objects.
 */
package com.belnoro.core.feature.reservation

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.feature.reservation.visibility.VisibilityState
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.api.ReservationStatus
import org.joda.time.DateTime
import java.util.Date

/**
 * Only id, statusColor, qrCodeState and the nullable fields have defaults, so type, guestCount,
 * bookedDateTime, discount, statusId, userId, bookingGracePeriodMinutes, restaurant, token and
 * advanceCancellationTime must always be supplied.
 */
data class ReservationInfoItem(
    val type: BookingListType,
    val id: Long = 0,
    val guestCount: Int,
    val bookedDateTime: DateTime,
    val createDateTime: Date? = null,
    val discount: Int,
    val confirmationCode: String? = null,
    val statusId: Int,
    val status: ReservationStatus? = null,
    val statusName: String? = null,
    val statusColor: Int = 0,
    val showingDate: String? = null,
    val promoCode: PromoCodeItem? = null,
    val bookingTimeAndDiscount: String? = null,
    val userId: Int,
    val bookingGracePeriodMinutes: Int,
    val restaurant: RestaurantDetailItem?,
    val booker: Booker? = null,
    val token: String?,
    val needsQRCode: Boolean = false,
    val redeemCode: String? = null,
    val redeemCodeRefresh: Long? = null,
    val advanceCancellationTime: Int,
    val qrCodeState: VisibilityState = VisibilityState.NOT_AVAILABLE,
    val shareUrl: String? = null
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the next slot in the
     * order writeToParcel wrote it. Adding, removing or reordering a field on one side only shifts
     * every later read and corrupts or crashes the rebuild.
     */
    constructor(parcel: Parcel) : this(
        BookingListType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0)
            null
        else {
            // Reached only when the preceding flag was non-zero; valueOf throws if the written
            // name is not a constant of ReservationStatus.
            ReservationStatus.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PromoCodeItem.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else RestaurantDetailItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Booker(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        VisibilityState.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeLong(id)
        parcel.writeInt(guestCount)
        // Java serialization stores the DateTime object, and the reader casts the result back to
        // DateTime, so this value must never be null.
        parcel.writeSerializable(bookedDateTime)
        // createDateTime may be null here, which is why the reader casts to Date? rather than
        // Date.
        parcel.writeSerializable(createDateTime)
        parcel.writeInt(discount)
        parcel.writeString(confirmationCode)
        parcel.writeInt(statusId)
        // Example: a null status writes the single int 0, while a present status writes 1 followed
        // by its name, so the reader reads a name only after a 1.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(statusName)
        parcel.writeInt(statusColor)
        parcel.writeString(showingDate)
        if (promoCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested item writes its own fields inline; the reader rebuilds it with
            // PromoCodeItem.CREATOR from the same position.
            promoCode.writeToParcel(parcel, flags)
        }
        parcel.writeString(bookingTimeAndDiscount)
        parcel.writeInt(userId)
        parcel.writeInt(bookingGracePeriodMinutes)
        if (restaurant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            restaurant.writeToParcel(parcel, flags)
        }
        if (booker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booker.writeToParcel(parcel, flags)
        }
        parcel.writeString(token)
        // Written as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (needsQRCode) 1 else 0)
        parcel.writeString(redeemCode)
        // A Long? needs the flag because writeLong has no null form; null writes just 0, a value
        // writes 1 then the long.
        if (redeemCodeRefresh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(redeemCodeRefresh)
        }

        parcel.writeInt(advanceCancellationTime)
        // Stored by name and restored with valueOf, so a renamed constant would fail to read.
        parcel.writeString(qrCodeState.name)
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * username, email and phone default to empty strings and emailList defaults to null, so a
     * default Booker writes three empty strings, not nulls, for those fields.
     */
    data class Booker(
        val username: String? = "",
        val email: String? = "",
        val emailList: List<Email>? = null,
        val phone: String? = "",
        val phoneCode: String? = null,
        val phoneNumber: String? = null,
        val isGuestUser: Boolean? = false
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Reads the element count, then that many Email records. Example: a list of two
                // writes flag 1, count 2, then two records; an empty list writes 1 and 0, skips
                // the loop and comes back as an empty list rather than null.
                val list = mutableListOf<Email>()
                var remaining = parcel.readInt()
                while (remaining != 0) {
                    list += Email(parcel)
                    remaining--
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(), // phone number
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(username)
            dest.writeString(email)
            if (emailList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size goes ahead of the items because the reader needs the count before it
                // can loop.
                dest.writeInt(emailList.size)
                for (item in emailList) {
                    item.writeToParcel(dest, flags)
                }
            }
            dest.writeString(phone)
            dest.writeString(phoneCode)
            dest.writeString(phoneNumber)
            // Three states fit in two ints: null writes 0, false writes 1 then 0, true writes 1
            // then 1.
            if (isGuestUser == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isGuestUser) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Both methods only delegate: createFromParcel to the Parcel constructor, newArray to an
         * array of nulls of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Booker> {
            override fun createFromParcel(parcel: Parcel): Booker {
                return Booker(parcel)
            }

            override fun newArray(size: Int): Array<Booker?> = arrayOfNulls(size)
        }

        /**
         * All three fields are nullable; both Booleans use the same flag-then-value encoding as
         * Booker.isGuestUser.
         */
        data class Email(val verified: Boolean?, val email: String?, val isPrimary: Boolean?) :
            Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            /**
             * Writes verified, email and isPrimary in the order the Parcel constructor reads them.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (verified == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(if (verified) 1 else 0)
                }
                dest.writeString(email)
                if (isPrimary == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(if (isPrimary) 1 else 0)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel): Email {
                    return Email(parcel)
                }

                override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * createFromParcel reads one complete item, nested Booker and Email records included, from the
     * Parcel's current position.
     */
    companion object CREATOR : Parcelable.Creator<ReservationInfoItem> {
        override fun createFromParcel(parcel: Parcel): ReservationInfoItem {
            return ReservationInfoItem(parcel)
        }

        override fun newArray(size: Int): Array<ReservationInfoItem?> = arrayOfNulls(size)
    }
}
