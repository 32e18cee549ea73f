/*
 * Builds analytics events as ordered lists of key-value entries. Each public factory in the
 * companion calls buildEvent, which fills a fresh EventParams with a fixed key, a Category, an
 * Action and an optional Label, then runs a block lambda that appends the event's own fields.
 * Screen data travels in bundle data classes, and private block functions turn a bundle into such
 * a lambda, with flags that choose whether previousPageName and a trailing group of fields are
 * included. Product and two of the bundles implement Parcelable, and their write and read orders
 * must stay in step.
 */
package com.belnoro.core.service.analytics.v202106

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.datetime.DateFormatters
import com.belnoro.core.network2.ServiceType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Acts as a namespace. The events it describes are EventParams values returned by the companion
 * factories, not instances of AnalyticsEvent.
 */
class AnalyticsEvent {
    /**
     * buildEvent stores each constant's value string under the "category" key. The constant's name
     * is not sent.
     */
    enum class Category(val value: String) {
        HOMEPAGE("homepage"),
        CATPANELPAGE("catpanelpage"),
        RESTOPANELPAGE("restopanelpage"),
        SEARCH("search"),
        SERP("serp"),
        RESTOPROFILE("restoprofile"),
        PROMO("promo"),
        RESDETAILS("resdetails"),
        RESTOMENU("restomenu"),
        LOGIN("login"),
        REGISTER("register"),
        MYCART("mycart"),
        LIVECHATPAGE("livechatpage")
    }

    /**
     * buildEvent stores the value under the "action" key. The factories below use VIEW for page
     * views and CLICK for interactions.
     */
    enum class Action(val value: String) {
        VIEW("view"),
        CLICK("click"),
        IMPRESSION("impression")
    }

    /**
     * Every constant's value equals its name. buildEvent stores the value under "label" only when
     * a label is given, so factories that pass null or omit the label produce no label entry.
     */
    enum class Label(val value: String) {
        // Element value
        popup("popup"),
        banner("banner"),
        catcard("catcard"),
        catpanelviewall("catpanelviewall"),
        restocard("restocard"),
        restopanelviewall("restopanelviewall"),
        navigationbutton("navigationbutton"),
        search("search"),
        map("map"),
        list("list"),
        sortbutton("sortbutton"),
        sortapply("sortapply"),
        filterapply("filterapply"),
        search_text("search_text"),
        filterbutton("filterbutton"),
        resto("resto"),
        tabutton("tabutton"),
        dibutton("dibutton"),
        dlbutton("dlbutton"),
        discountslot("discountslot"),
        menutab("menutab"),
        abouttab("abouttab"),
        reviewstab("reviewstab"),
        next("next"),
        promo("promo"),
        resconfirm("resconfirm"),
        addtocart("addtocart"),
        register("register"),
        login("login"),
        loginfacebook("loginfacebook"),
        loginapple("loginapple"),
        registerfacebook("registerfacebook"),
        registerapple("registerapple"),
        delivery("delivery"),
        takeaway("takeaway"),
        orderconfirm("orderconfirm"),
        addmore("addmore"),
        deletefromcart("deletefromcart"),
        updatecart("updatecart"),
        deliveryaddress("deliveryaddress"),
        deliverypartner("deliverypartner"),
        submitpromo("submitpromo"),
        paymethod("paymethod"),
        orderconfirmpay("orderconfirmpay"),
        chat("chat")
    }

    /**
     * The private constructor limits subclasses to the nested objects. code is what putProduct
     * records, never the object itself. Each object writes one int to a parcel and unparcels back
     * to the same singleton.
     */
    sealed class Product private constructor(val code: String) : Parcelable {
        object Reservation : Product("di") {
            override fun describeContents(): Int = 0

            /**
             * Writes a single int that createFromParcel reads and discards. The two must stay
             * paired, or every later read from the same parcel shifts by one value. The other
             * three products follow the same scheme.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Reservation> = object : Parcelable.Creator<Reservation> {
                // Returns the existing object rather than building a new one, so identity checks
                // and when branches on Product still match after a parcel round trip.
                override fun createFromParcel(parcel: Parcel): Reservation {
                    parcel.readInt()
                    return Reservation
                }

                override fun newArray(size: Int): Array<Reservation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Suppress("SpellCheckingInspection")
        object Takeaway : Product("tadel") {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Takeaway> = object : Parcelable.Creator<Takeaway> {
                override fun createFromParcel(parcel: Parcel): Takeaway {
                    parcel.readInt()
                    return Takeaway
                }

                override fun newArray(size: Int): Array<Takeaway?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Market : Product("market") {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Market> = object : Parcelable.Creator<Market> {
                override fun createFromParcel(parcel: Parcel): Market {
                    parcel.readInt()
                    return Market
                }

                override fun newArray(size: Int): Array<Market?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Chat : Product("chat") {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Chat> = object : Parcelable.Creator<Chat> {
                override fun createFromParcel(parcel: Parcel): Chat {
                    parcel.readInt()
                    return Chat
                }

                override fun newArray(size: Int): Array<Chat?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * Tries HomeLayoutProductTypes first. Reservations is routed through ServiceType to
             * Reservation or Takeaway, and Market maps directly. Only when fromType yields null is
             * the raw string compared with "chat". Any other unmatched string gives null. The when
             * has no else, so it compiles only while its branches cover every result of fromType.
             */
            fun fromCode(code: String?): Product? = when (val type = HomeLayoutProductTypes.fromType(code)) {
                is HomeLayoutProductTypes.Reservations -> fromServiceType(ServiceType.fromHomeLayoutProductType(type))
                is HomeLayoutProductTypes.Market -> Market
                null -> when (code) {
                    "chat" -> Chat
                    else -> null
                }
            }

            /**
             * null gives null. With no else branch, adding a ServiceType constant stops this from
             * compiling until that constant is mapped to a product here.
             */
            fun fromServiceType(serviceType: ServiceType?): Product? = when (serviceType) {
                null -> null
                ServiceType.DINE_IN -> Reservation
                ServiceType.TAKE_AWAY -> Takeaway
            }
        }
    }

    class EventParams {
        /**
         * Public and mutable, and build returns this same list object. Whoever holds that result
         * therefore sees any entries put afterwards.
         */
        val params = mutableListOf<EventParam>()

        /** The entries in the order they were put, as the sinks take them. */
        fun build(): List<EventParam> = params

        // Null values are skipped
        private fun addParam(key: Key, value: Any?): EventParams = apply {
            value?.let { params += EventParam(key, it) }
        }

        /**
         * Records product.code, for example "market" for Market.
         */
        fun putProduct(key: Key, product: Product?): EventParams = addParam(key, product?.code)
        fun putBoolean(key: Key, value: Boolean?): EventParams = addParam(key, value)
        fun putInteger(key: Key, value: Int?): EventParams = addParam(key, value)
        fun putLong(key: Key, value: Long?): EventParams = addParam(key, value)
        fun putString(key: Key, value: String?): EventParams = addParam(key, value)
        /**
         * Converts the time to UTC before formatting, so one instant always yields the same text
         * whatever zone the caller's DateTime carries. For example, 10:00 at UTC+07:00 reaches the
         * formatter as 03:00 UTC. A null time adds no entry.
         */
        fun putDateTime(key: Key, time: DateTime?): EventParams =
            addParam(key, time?.withZone(DateTimeZone.UTC)?.let { DateFormatters.formatDisplayDateTime(it) })

        /**
         * index defaults to null, and no factory in this file passes one. Because Key is a data
         * class, two keys are equal only when both name and index match.
         */
        fun createKey(k: String, index: Int? = null) = Key(k, index)

        /**
         * value is non-null Any, which is why addParam unwraps with let before creating an entry.
         */
        data class EventParam(val key: Key, val value: Any)
        data class Key(val name: String, val index: Int?)
    }

    /**
     * Holds the fields restoprofileBlock writes. PromoBundle has the same shape but is a separate
     * type, so one cannot be passed where the other is expected.
     */
    data class RestoprofileBundle(
        val product: Product?,
        val previousPageName: String,
        val restaurantId: Long,
        val datetimeSlot: DateTime?,
        val discountGte: Int?,
        val pax: Int?
    )

    data class PromoBundle(
        val product: Product?,
        val previousPageName: String,
        val restaurantId: Long,
        val datetimeSlot: DateTime?,
        val discountGte: Int?,
        val pax: Int?
    )

    /**
     * Unlike the other page bundles, restaurantId is nullable here, so resdetailsBlock may emit no
     * restaurantId entry. orderId is carried as well.
     */
    data class ResdetailsBundle(
        val product: Product?,
        val previousPageName: String,
        val restaurantId: Long?,
        val orderId: Long?,
        val datetimeSlot: DateTime?,
        val discountGte: Int?,
        val pax: Int?
    )

    data class RestomenuBundle(
        val product: Product?,
        val previousPageName: String,
        val restaurantId: Long,
        val datetimeSlot: DateTime?,
        val discountGte: Int?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel exactly: product, previousPageName,
         * restaurantId, datetimeSlot, then a presence int for discountGte. The value follows only
         * when discountGte is non-null. With discountGte = 15 the tail is 1, 15; with null it is
         * just 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(product, flags)
            out.writeString(previousPageName)
            out.writeLong(restaurantId)
            // writeSerializable accepts null, and the reader casts back to DateTime?, so a missing
            // slot round-trips as null.
            out.writeSerializable(datetimeSlot)
            if (discountGte == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(discountGte)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RestomenuBundle> = object : Parcelable.Creator<RestomenuBundle> {
                override fun createFromParcel(parcel: Parcel): RestomenuBundle {
                    // Kotlin evaluates named arguments in the order written, which lines the
                    // sequential reads up with the writes. previousPageName is asserted with !!
                    // because the constructor requires it, so a parcel not produced by
                    // writeToParcel above can make this throw.
                    return RestomenuBundle(
                        product = parcel.readParcelable(RestomenuBundle::class.java.classLoader),
                        previousPageName = parcel.readString()!!,
                        restaurantId = parcel.readLong(),
                        datetimeSlot = parcel.readSerializable() as DateTime?,
                        discountGte = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<RestomenuBundle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * orderTotalPrice and orderSubTotalPrice are the only non-null Int fields, so mycartBlock
     * always emits them. restoId and orderId are nullable Longs.
     */
    data class MycartBundle(
        val product: Product?,
        val previousPageName: String,
        val restoId: Long?,
        val datetimeSlot: DateTime?,
        val discountGte: Int?,
        val orderId: Long?,
        val orderTotalPrice: Int,
        val orderSubTotalPrice: Int,
        val deliveryPartnerName: String?,
        val deliveryPrice: Int?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        // Each nullable value is preceded by a presence flag
        override fun writeToParcel(out: Parcel, flags: Int) {
            // This order fixes the read order in createFromParcel. Flags precede restoId,
            // discountGte, orderId and deliveryPrice. product, datetimeSlot and
            // deliveryPartnerName rely on writeParcelable, writeSerializable and writeString
            // accepting null themselves.
            out.writeParcelable(product, flags)
            out.writeString(previousPageName)
            // restoId is a Long, so its flag is followed by writeLong, and the reader must call
            // readLong at the same position. restoId = 42 writes 1 then 42L; null writes only 0.
            if (restoId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(restoId)
            }
            out.writeSerializable(datetimeSlot)
            if (discountGte == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(discountGte)
            }
            if (orderId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(orderId)
            }
            // Non-null Ints, written without a flag, so the reader takes them with plain readInt.
            out.writeInt(orderTotalPrice)
            out.writeInt(orderSubTotalPrice)
            out.writeString(deliveryPartnerName)
            if (deliveryPrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(deliveryPrice)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MycartBundle> = object : Parcelable.Creator<MycartBundle> {
                override fun createFromParcel(parcel: Parcel): MycartBundle {
                    // Each flag is read with readInt, and the value is read only when the flag is
                    // non-zero, consuming exactly what writeToParcel wrote. Changing a write type
                    // here, Long versus Int, without changing the writer misaligns every later
                    // field.
                    return MycartBundle(
                        product = parcel.readParcelable(MycartBundle::class.java.classLoader),
                        previousPageName = parcel.readString()!!,
                        restoId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        datetimeSlot = parcel.readSerializable() as DateTime?,
                        discountGte = if (parcel.readInt() == 0) null else parcel.readInt(),
                        orderId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        orderTotalPrice = parcel.readInt(),
                        orderSubTotalPrice = parcel.readInt(),
                        deliveryPartnerName = parcel.readString(),
                        deliveryPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<MycartBundle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * Returns a lambda with EventParams as receiver, so buildEvent can run it inside its
         * apply. showHeader inserts previousPageName right after product, and showFooter adds pax
         * last. promoView passes (true, false) and gets previousPageName without pax.
         * promoSubmitClick uses the defaults and gets pax without previousPageName.
         */
        private fun promoBlock(
            bundle: PromoBundle,
            showHeader: Boolean = false,
            showFooter: Boolean = true
        ): EventParams.() -> Unit = {
            putProduct(createKey("product"), bundle.product)
            if (showHeader) putString(createKey("previousPageName"), bundle.previousPageName)
            putLong(createKey("restaurantId"), bundle.restaurantId)
            putDateTime(createKey("datetimeSlot"), bundle.datetimeSlot)
            putInteger(createKey("discountGte"), bundle.discountGte)
            if (showFooter) putInteger(createKey("pax"), bundle.pax)
        }

        /**
         * Follows the same pattern, with orderId placed after restaurantId. Both are nullable
         * here, so either may be absent from the event. resdetailsView passes true for showHeader
         * and keeps pax.
         */
        private fun resdetailsBlock(
            bundle: ResdetailsBundle,
            showHeader: Boolean = false,
            showFooter: Boolean = true
        ): EventParams.() -> Unit = {
            putProduct(createKey("product"), bundle.product)
            if (showHeader) putString(createKey("previousPageName"), bundle.previousPageName)
            putLong(createKey("restaurantId"), bundle.restaurantId)
            putLong(createKey("orderId"), bundle.orderId)
            putDateTime(createKey("datetimeSlot"), bundle.datetimeSlot)
            putInteger(createKey("discountGte"), bundle.discountGte)
            if (showFooter) putInteger(createKey("pax"), bundle.pax)
        }

        /**
         * Exposes restomenuBlock with its defaults to callers in the same module. The result puts
         * product, restaurantId, datetimeSlot and discountGte, but not previousPageName.
         */
        internal fun restomenuParams(bundle: RestomenuBundle) = restomenuBlock(bundle)

        /**
         * withTotal is passed as showFooter, so true adds deliveryPartnerName and deliveryPrice.
         * showHeader stays false here.
         */
        internal fun mycartParams(bundle: MycartBundle, withTotal: Boolean = false) = mycartBlock(bundle, showFooter = withTotal)

        /**
         * The optional trailing field here is discountGte rather than pax, since RestomenuBundle
         * has no pax. restomenuView passes true for showHeader and leaves the footer on.
         */
        private fun restomenuBlock(
            bundle: RestomenuBundle,
            showHeader: Boolean = false,
            showFooter: Boolean = true
        ): EventParams.() -> Unit = {
            putProduct(createKey("product"), bundle.product)
            if (showHeader) putString(createKey("previousPageName"), bundle.previousPageName)
            putLong(createKey("restaurantId"), bundle.restaurantId)
            putDateTime(createKey("datetimeSlot"), bundle.datetimeSlot)
            if (showFooter) putInteger(createKey("discountGte"), bundle.discountGte)
        }

        /**
         * restoprofileView passes (true, false), which adds previousPageName and drops pax. Every
         * restoprofile click factory uses the defaults, which give the reverse.
         */
        private fun restoprofileBlock(
            bundle: RestoprofileBundle,
            showHeader: Boolean = false,
            showFooter: Boolean = true
        ): EventParams.() -> Unit = {
            putProduct(createKey("product"), bundle.product)
            if (showHeader) putString(createKey("previousPageName"), bundle.previousPageName)
            putLong(createKey("restaurantId"), bundle.restaurantId)
            putDateTime(createKey("datetimeSlot"), bundle.datetimeSlot)
            putInteger(createKey("discountGte"), bundle.discountGte)
            if (showFooter) putInteger(createKey("pax"), bundle.pax)
        }

        /**
         * Unlike the other blocks, showFooter defaults to false, so the delivery fields appear
         * only when a caller opts in. Within this file only mycartParams can set it. With every
         * field set, the default puts 7 entries: product, restoId, datetimeSlot, discountGte,
         * orderId and the two prices. showHeader makes it 8.
         */
        private fun mycartBlock(
            bundle: MycartBundle,
            showHeader: Boolean = false,
            showFooter: Boolean = false
        ): EventParams.() -> Unit = {
            putProduct(createKey("product"), bundle.product)
            if (showHeader) putString(createKey("previousPageName"), bundle.previousPageName)
            putLong(createKey("restoId"), bundle.restoId)
            putDateTime(createKey("datetimeSlot"), bundle.datetimeSlot)
            putInteger(createKey("discountGte"), bundle.discountGte)
            putLong(createKey("orderId"), bundle.orderId)
            putInteger(createKey("orderTotalPrice"), bundle.orderTotalPrice)
            putInteger(createKey("orderSubTotalPrice"), bundle.orderSubTotalPrice)
            if (showFooter) {
                // Both delivery fields are nullable, so even with the footer on, either entry can
                // be missing.
                putString(createKey("deliveryPartnerName"), bundle.deliveryPartnerName)
                putInteger(createKey("deliveryPrice"), bundle.deliveryPrice)
            }
        }

        /**
         * Creates a new EventParams on each call, so events never share entries. The prefix is
         * always "_" holding the event key, then category and action, then label when present.
         * Block fields follow after it. For example, registerClick() yields four entries:
         * "_"="register_click_register", "category"="register", "action"="click" and
         * "label"="register". block defaults to an empty lambda, leaving only the prefix.
         */
        fun buildEvent(
            key: String,
            category: Category,
            action: Action,
            label: Label? = null,
            block: EventParams.() -> Unit = {}
        ) = EventParams().apply {
            putString(createKey("_"), key)
            putString(createKey("category"), category.value)
            putString(createKey("action"), action.value)
            label?.let { putString(createKey("label"), it.value) }
            block()
        }

        /**
         * Uses mycartBlock with its defaults, so the event has neither previousPageName nor the
         * delivery fields. Most mycart click factories below share this shape and differ only in
         * key and label.
         */
        fun mycartTabButtonClick(bundle: MycartBundle) = buildEvent(
            key = "mycart_click_tabutton",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.tabutton,
            block = mycartBlock(bundle)
        )

        /**
         * mycartBlock(bundle)(this) runs the shared lambda on this same EventParams. The cart
         * fields come first, then itemName, itemId and quantity, which are non-null and so always
         * present.
         */
        fun mycartUpdateCartClick(
            bundle: MycartBundle,
            itemName: String,
            itemId: Long,
            quantity: Int
        ) = buildEvent(
            key = "mycart_click_updatecart",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.updatecart,
            block = {
                mycartBlock(bundle)(this)
                putString(createKey("itemName"), itemName)
                putLong(createKey("itemId"), itemId)
                putInteger(createKey("quantity"), quantity)
            }
        )

        /**
         * The positional true is showHeader, not showFooter. The event gains previousPageName but
         * still carries no deliveryPartnerName or deliveryPrice.
         */
        fun mycartDeliveryView(bundle: MycartBundle) = buildEvent(
            key = "mycart_delivery",
            category = Category.MYCART,
            action = Action.VIEW,
            label = Label.delivery,
            block = mycartBlock(bundle, true)
        )

        /**
         * Puts the same entries as mycartDeliveryView except for the key and the takeaway label.
         */
        fun mycartTakeawayView(bundle: MycartBundle) = buildEvent(
            key = "mycart_takeaway",
            category = Category.MYCART,
            action = Action.VIEW,
            label = Label.takeaway,
            block = mycartBlock(bundle, true)
        )

        /**
         * Records submitpromo under PROMO with promo fields, whereas mycartSubmitPromoClick
         * records the same label under MYCART with cart fields.
         */
        fun promoSubmitClick(
            bundle: PromoBundle
        ) = buildEvent(
            key = "promocode_click_submitpromo",
            category = Category.PROMO,
            action = Action.CLICK,
            label = Label.submitpromo,
            block = promoBlock(bundle)
        )

        /**
         * label is explicitly null, so no label entry is stored. The key "promocode" differs from
         * the category value "promo".
         */
        fun promoView(
            bundle: PromoBundle
        ) = buildEvent(
            key = "promocode",
            category = Category.PROMO,
            action = Action.VIEW,
            label = null,
            block = promoBlock(bundle, true, false)
        )

        /**
         * Passes no block, so the event is only the four prefix entries.
         */
        fun registerClick() = buildEvent(
            key = "register_click_register",
            category = Category.REGISTER,
            action = Action.CLICK,
            label = Label.register
        )

        /**
         * Has the same four-entry shape as registerClick, with a different key and label.
         */
        fun registerFacebookClick() = buildEvent(
            key = "register_click_registerfacebook",
            category = Category.REGISTER,
            action = Action.CLICK,
            label = Label.registerfacebook
        )

        /**
         * No label is given, so the default null applies. previousPageName is the only entry after
         * the prefix.
         */
        fun registerView(previousPageName: String) = buildEvent(
            key = "register",
            category = Category.REGISTER,
            action = Action.VIEW,
            block = {
                putString(createKey("previousPageName"), previousPageName)
            }
        )

        /**
         * Omits previousPageName. restaurantId, orderId and pax each appear only when set in the
         * bundle.
         */
        fun resdetailsConfirmClick(bundle: ResdetailsBundle) = buildEvent(
            key = "resdetails_click_resconfirm",
            category = Category.RESDETAILS,
            action = Action.CLICK,
            label = Label.resconfirm,
            block = resdetailsBlock(bundle)
        )

        /**
         * Because showHeader is true, previousPageName is placed right after product.
         */
        fun resdetailsView(bundle: ResdetailsBundle) = buildEvent(
            key = "resdetails",
            category = Category.RESDETAILS,
            action = Action.VIEW,
            label = null,
            block = resdetailsBlock(bundle, true)
        )

        /**
         * Puts the restomenu fields, including discountGte when set, and then the item fields
         * under the same three names the mycart item events use.
         */
        fun restomenuAddToCartClick(
            bundle: RestomenuBundle,
            itemName: String,
            itemId: Long,
            quantity: Int
        ) = buildEvent(
            key = "restomenu_click_addtocart",
            category = Category.RESTOMENU,
            action = Action.CLICK,
            label = Label.addtocart,
            block = {
                restomenuBlock(bundle)(this)
                putString(createKey("itemName"), itemName)
                putLong(createKey("itemId"), itemId)
                putInteger(createKey("quantity"), quantity)
            }
        )

        /**
         * Uses the same default restomenu fields as restomenuParams, under the "next" label.
         */
        fun restomenuNextClick(bundle: RestomenuBundle) = buildEvent(
            key = "restomenu_click_next",
            category = Category.RESTOMENU,
            action = Action.CLICK,
            label = Label.next,
            block = restomenuBlock(bundle)
        )

        /**
         * Leaves label at its default null, so no label entry is stored. This is the only
         * restomenu event that records previousPageName.
         */
        fun restomenuView(bundle: RestomenuBundle) = buildEvent(
            key = "restomenu",
            category = Category.RESTOMENU,
            action = Action.VIEW,
            block = restomenuBlock(bundle, true)
        )

        /**
         * filter and the three Int values are nullable, so an apply with nothing chosen can record
         * just the prefix and product. serpFilterApplyClick uses the same field names under SERP.
         */
        fun restopanelFilterApplyClick(
            product: Product?,
            filter: String?,
            catValue: Int?,
            foodValue: Int?,
            priceValue: Int?
        ) = buildEvent(
            key = "restopanelpage_click_filterapply",
            category = Category.RESTOPANELPAGE,
            action = Action.CLICK,
            label = Label.filterapply,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("filter"), filter)
                putInteger(createKey("catValue"), catValue)
                putInteger(createKey("foodValue"), foodValue)
                putInteger(createKey("priceValue"), priceValue)
            }
        )

        /**
         * Records only product after the prefix, and nothing at all when product is null.
         */
        fun restopanelFilterButtonClick(product: Product?) = buildEvent(
            key = "restopanelpage_click_filterbutton",
            category = Category.RESTOPANELPAGE,
            action = Action.CLICK,
            label = Label.filterbutton,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * Has the same shape as the filter button event, under the "map" label.
         */
        fun restopanelMapClick(product: Product?) = buildEvent(
            key = "restopanelpage_click_map",
            category = Category.RESTOPANELPAGE,
            action = Action.CLICK,
            label = Label.map,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * restoName, restoId and position are always recorded. datetimeSlot is converted to UTC by
         * putDateTime and dropped when null.
         */
        fun restopanelRestoCardClick(
            product: Product?,
            restoName: String,
            restoId: Long,
            position: Int,
            datetimeSlot: DateTime?
        ) = buildEvent(
            key = "restopanelpage_click_restocard",
            category = Category.RESTOPANELPAGE,
            action = Action.CLICK,
            label = Label.restocard,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("restoName"), restoName)
                putLong(createKey("restoId"), restoId)
                putInteger(createKey("position"), position)
                putDateTime(createKey("datetimeSlot"), datetimeSlot)
            }
        )

        /**
         * The sort keys here are sortOption, sort, food and price, not the catValue-style names
         * the filter events use. Each is omitted when null.
         */
        fun restopanelSortApplyClick(
            product: Product?,
            sortOption: String?,
            sort: Int?,
            food: Int?,
            price: Int?
        ) =
            buildEvent(
                key = "restopanelpage_click_sortapply",
                category = Category.RESTOPANELPAGE,
                action = Action.CLICK,
                label = Label.sortapply,
                block = {
                    putProduct(createKey("product"), product)
                    putString(createKey("sortOption"), sortOption)
                    putInteger(createKey("sort"), sort)
                    putInteger(createKey("food"), food)
                    putInteger(createKey("price"), price)
                }
            )

        /**
         * Records product only, as the matching SERP sort button event does.
         */
        fun restopanelSortButtonClick(product: Product?) = buildEvent(
            key = "restopanelpage_click_sortbutton",
            category = Category.RESTOPANELPAGE,
            action = Action.CLICK,
            label = Label.sortbutton,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * sourceLabel and sourceIndex are nullable and may be missing. categoryName, catId and
         * cardIndex are always present.
         */
        fun catpanelCatCardClick(
            product: Product?,
            sourceLabel: String?,
            sourceIndex: Int?,
            categoryName: String,
            catId: Long,
            cardIndex: Int
        ) = buildEvent(
            key = "catpanelpage_click_catcard",
            category = Category.CATPANELPAGE,
            action = Action.CLICK,
            label = Label.catcard,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("sourceLabel"), sourceLabel)
                putInteger(createKey("sourceIndex"), sourceIndex)
                putString(createKey("categoryName"), categoryName)
                putLong(createKey("catId"), catId)
                putInteger(createKey("cardIndex"), cardIndex)
            }
        )

        /**
         * previousPageName is a non-null String, so it is recorded on every call, while product
         * may be absent.
         */
        fun restopanelView(product: Product?, previousPageName: String) = buildEvent(
            key = "restopanelpage",
            category = Category.RESTOPANELPAGE,
            action = Action.VIEW,
            label = null,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("previousPageName"), previousPageName)
            }
        )

        /**
         * panelName follows previousPageName and is omitted when null.
         */
        fun catpanelView(product: Product?, previousPageName: String, panelName: String?) =
            buildEvent(
                key = "catpanelpage",
                category = Category.CATPANELPAGE,
                action = Action.VIEW,
                label = null,
                block = {
                    putProduct(createKey("product"), product)
                    putString(createKey("previousPageName"), previousPageName)
                    putString(createKey("panelName"), panelName)
                }
            )

        /**
         * Every banner field except product is non-null, so a banner click always carries name,
         * index, deeplink and id.
         */
        fun homepageBannerClick(
            product: Product?,
            bannerName: String,
            bannerIndex: Int,
            bannerDeeplink: String,
            bannerId: Long
        ) = buildEvent(
            key = "homepage_click_banner",
            category = Category.HOMEPAGE,
            action = Action.CLICK,
            label = Label.banner,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("bannerName"), bannerName)
                putInteger(createKey("bannerIndex"), bannerIndex)
                putString(createKey("bannerDeeplink"), bannerDeeplink)
                putLong(createKey("bannerId"), bannerId)
            }
        )

        /**
         * Entries follow the put order, not the parameter order, so categoryName comes before
         * totalElements. All fields except product are always present.
         */
        fun homepageCatCardClick(
            product: Product?,
            categoryPanelName: String,
            panelId: Int,
            totalElements: Int,
            categoryName: String,
            categoryCardIndex: Int,
            categoryId: Long,
            count: Int
        ) = buildEvent(
            key = "homepage_click_catcard",
            category = Category.HOMEPAGE,
            action = Action.CLICK,
            label = Label.catcard,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("categoryPanelName"), categoryPanelName)
                putInteger(createKey("panelId"), panelId)
                putString(createKey("categoryName"), categoryName)
                putInteger(createKey("totalElements"), totalElements)
                putInteger(createKey("categoryCardIndex"), categoryCardIndex)
                putLong(createKey("categoryId"), categoryId)
                putInteger(createKey("count"), count)
            }
        )

        /**
         * Uses restoprofileBlock's defaults, which put product, restaurantId, datetimeSlot,
         * discountGte and pax, with no previousPageName.
         */
        fun restoprofileAboutTabClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_abouttab",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.abouttab,
            block = restoprofileBlock(bundle)
        )

        /**
         * Puts the panel fields the category card event uses, without any card-specific entries.
         */
        fun homepageCatPanelViewAllClick(
            product: Product?,
            categoryPanelName: String,
            panelId: Int,
            totalElements: Int
        ) = buildEvent(
            key = "homepage_click_catpanelviewall",
            category = Category.HOMEPAGE,
            action = Action.CLICK,
            label = Label.catpanelviewall,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("categoryPanelName"), categoryPanelName)
                putInteger(createKey("panelId"), panelId)
                putInteger(createKey("totalElements"), totalElements)
            }
        )

        /**
         * Has the same fields as the other restoprofile clicks, under the dibutton label.
         */
        fun restoprofileDiButtonClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_dibutton",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.dibutton,
            block = restoprofileBlock(bundle)
        )

        /**
         * Records product only, which is omitted when null.
         */
        fun homepageNavigationButtonClick(product: Product?) = buildEvent(
            key = "homepage_click_navigationbutton",
            category = Category.HOMEPAGE,
            action = Action.CLICK,
            label = Label.navigationbutton,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * Has restoprofile default fields under the discountslot label. The slot details come from
         * the bundle rather than from extra parameters.
         */
        fun restoprofileDiscountSlotClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_discountslot",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.discountslot,
            block = restoprofileBlock(bundle)
        )

        /**
         * The key is restoPanelName, distinct from categoryPanelName on the category card events.
         * datetimeSlot is dropped when null.
         */
        fun homepageRestoCardClick(
            product: Product?,
            restoPanelName: String,
            panelId: Int,
            restoName: String,
            datetimeSlot: DateTime?,
            restoId: Long,
            count: Int
        ) = buildEvent(
            key = "homepage_click_restocard",
            category = Category.HOMEPAGE,
            action = Action.CLICK,
            label = Label.restocard,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("restoPanelName"), restoPanelName)
                putInteger(createKey("panelId"), panelId)
                putString(createKey("restoName"), restoName)
                putDateTime(createKey("datetimeSlot"), datetimeSlot)
                putLong(createKey("restoId"), restoId)
                putInteger(createKey("count"), count)
            }
        )

        /**
         * Has restoprofile default fields under the menutab label.
         */
        fun restoprofileMenuTabClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_menutab",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.menutab,
            block = restoprofileBlock(bundle)
        )

        /**
         * Unlike homepageCatPanelViewAllClick, this event has no totalElements entry.
         */
        fun homepageRestoPanelViewAllClick(
            product: Product?,
            restoPanelName: String,
            panelId: Int
        ) = buildEvent(
            key = "homepage_click_restopanelviewall",
            category = Category.HOMEPAGE,
            action = Action.CLICK,
            label = Label.restopanelviewall,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("restoPanelName"), restoPanelName)
                putInteger(createKey("panelId"), panelId)
            }
        )

        /**
         * The key "restoprofile_click_next" keeps this event apart from restomenuNextClick, which
         * uses the same next label.
         */
        fun restoprofileNextClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_next",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.next,
            block = restoprofileBlock(bundle)
        )

        /**
         * Records product only, under the HOMEPAGE category.
         */
        fun homepageSearchClick(product: Product?) = buildEvent(
            key = "homepage_click_search",
            category = Category.HOMEPAGE,
            action = Action.CLICK,
            label = Label.search,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * Has restoprofile default fields under the promo label.
         */
        fun restoprofilePromoClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_promo",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.promo,
            block = restoprofileBlock(bundle)
        )

        /**
         * Puts the same two fields as the other page views that take product and previousPageName.
         */
        fun homepageView(product: Product?, previousPageName: String) = buildEvent(
            key = "homepage",
            category = Category.HOMEPAGE,
            action = Action.VIEW,
            label = null,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("previousPageName"), previousPageName)
            }
        )

        /**
         * Has restoprofile default fields under the reviewstab label.
         */
        fun restoprofileReviewsTabClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_reviewstab",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.reviewstab,
            block = restoprofileBlock(bundle)
        )

        /**
         * Has the same tabutton label as mycartTabButtonClick, told apart by its category and key.
         */
        fun restoprofileTabButtonClick(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile_click_tabutton",
            category = Category.RESTOPROFILE,
            action = Action.CLICK,
            label = Label.tabutton,
            block = restoprofileBlock(bundle)
        )

        /**
         * Passing (true, false) records previousPageName and omits pax.
         */
        fun restoprofileView(bundle: RestoprofileBundle) = buildEvent(
            key = "restoprofile",
            category = Category.RESTOPROFILE,
            action = Action.VIEW,
            label = null,
            block = restoprofileBlock(bundle, true, false)
        )

        /**
         * Has no product entry. previousPageName is the only field after the prefix.
         */
        fun livechatView(previousPageName: String) = buildEvent(
            key = "livechatpage",
            category = Category.LIVECHATPAGE,
            action = Action.VIEW,
            label = null,
            block = {
                putString(createKey("previousPageName"), previousPageName)
            }
        )

        /**
         * dateTimeSlot and pax are non-null here, so both are always recorded. The key name
         * dateTimeSlot is a different Key from the datetimeSlot used by other events.
         */
        fun searchFilterApplyClick(
            product: Product?,
            searchContent: String,
            dateTimeSlot: DateTime,
            pax: Int
        ) = buildEvent(
            key = "search_click_filterapply",
            category = Category.SEARCH,
            action = Action.CLICK,
            label = Label.filterapply,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("searchContent"), searchContent)
                putDateTime(createKey("dateTimeSlot"), dateTimeSlot)
                putInteger(createKey("pax"), pax)
            }
        )

        /**
         * Has only the four prefix entries.
         */
        fun loginClick() = buildEvent(
            key = "login_click_login",
            category = Category.LOGIN,
            action = Action.CLICK,
            label = Label.login
        )

        /**
         * Puts the same fields as searchFilterApplyClick under the filterbutton label.
         */
        fun searchFilterButtonClick(
            product: Product?,
            searchContent: String,
            dateTimeSlot: DateTime,
            pax: Int
        ) = buildEvent(
            key = "search_click_filterbutton",
            category = Category.SEARCH,
            action = Action.CLICK,
            label = Label.filterbutton,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("searchContent"), searchContent)
                putDateTime(createKey("dateTimeSlot"), dateTimeSlot)
                putInteger(createKey("pax"), pax)
            }
        )

        /**
         * Has the same shape as loginClick with the loginfacebook label.
         */
        fun loginFacebookClick() = buildEvent(
            key = "login_click_loginfacebook",
            category = Category.LOGIN,
            action = Action.CLICK,
            label = Label.loginfacebook
        )

        /**
         * searchContent is non-null, so it is recorded even when it is an empty string.
         */
        fun searchTextClick(product: Product?, searchContent: String) = buildEvent(
            key = "search_click_search_text",
            category = Category.SEARCH,
            action = Action.CLICK,
            label = Label.search_text,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("searchContent"), searchContent)
            }
        )

        /**
         * Has no product entry, like registerView.
         */
        fun loginView(previousPageName: String) = buildEvent(
            key = "login",
            category = Category.LOGIN,
            action = Action.VIEW,
            label = null,
            block = {
                putString(createKey("previousPageName"), previousPageName)
            }
        )

        /**
         * A page view with product and previousPageName after the prefix.
         */
        fun searchView(product: Product?, previousPageName: String) = buildEvent(
            key = "search",
            category = Category.SEARCH,
            action = Action.VIEW,
            label = null,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("previousPageName"), previousPageName)
            }
        )

        /**
         * Puts the same fields as restopanelFilterApplyClick, under the SERP category and its own
         * key.
         */
        fun serpFilterApplyClick(
            product: Product?,
            filter: String?,
            catValue: Int?,
            foodValue: Int?,
            priceValue: Int?
        ) = buildEvent(
            key = "serp_click_filterapply",
            category = Category.SERP,
            action = Action.CLICK,
            label = Label.filterapply,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("filter"), filter)
                putInteger(createKey("catValue"), catValue)
                putInteger(createKey("foodValue"), foodValue)
                putInteger(createKey("priceValue"), priceValue)
            }
        )

        /**
         * Records product only.
         */
        fun serpFilterButtonClick(product: Product?) = buildEvent(
            key = "serp_click_filterbutton",
            category = Category.SERP,
            action = Action.CLICK,
            label = Label.filterbutton,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * Has the default cart fields, without delivery data.
         */
        fun mycartAddMoreClick(bundle: MycartBundle) = buildEvent(
            key = "mycart_click_addmore",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.addmore,
            block = mycartBlock(bundle)
        )

        /**
         * Unlike restopanelRestoCardClick, this also carries pax, which is dropped when null.
         */
        fun serpRestoClick(
            product: Product?,
            restoName: String,
            restoId: Long,
            position: Int,
            datetimeSlot: DateTime?,
            pax: Int?
        ) = buildEvent(
            key = "serp_click_resto",
            category = Category.SERP,
            action = Action.CLICK,
            label = Label.resto,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("restoName"), restoName)
                putLong(createKey("restoId"), restoId)
                putInteger(createKey("position"), position)
                putDateTime(createKey("datetimeSlot"), datetimeSlot)
                putInteger(createKey("pax"), pax)
            }
        )

        /**
         * Puts the same entry layout as mycartUpdateCartClick, and quantity is recorded as passed.
         */
        fun mycartDeleteFromCartClick(
            bundle: MycartBundle,
            itemName: String,
            itemId: Long,
            quantity: Int
        ) = buildEvent(
            key = "mycart_click_deletefromcart",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.deletefromcart,
            block = {
                mycartBlock(bundle)(this)
                putString(createKey("itemName"), itemName)
                putLong(createKey("itemId"), itemId)
                putInteger(createKey("quantity"), quantity)
            }
        )

        /**
         * Puts the same sort fields as restopanelSortApplyClick, under SERP.
         */
        fun serpSortApplyClick(
            product: Product?,
            sortOption: String?,
            sort: Int?,
            food: Int?,
            price: Int?
        ) =
            buildEvent(
                key = "serp_click_sortapply",
                category = Category.SERP,
                action = Action.CLICK,
                label = Label.sortapply,
                block = {
                    putProduct(createKey("product"), product)
                    putString(createKey("sortOption"), sortOption)
                    putInteger(createKey("sort"), sort)
                    putInteger(createKey("food"), food)
                    putInteger(createKey("price"), price)
                }
            )

        /**
         * Has the default cart fields under the deliveryaddress label.
         */
        fun mycartDeliveryAddressClick(bundle: MycartBundle) = buildEvent(
            key = "mycart_click_deliveryaddress",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.deliveryaddress,
            block = mycartBlock(bundle)
        )

        /**
         * Records product only.
         */
        fun serpSortButtonClick(product: Product?) = buildEvent(
            key = "serp_click_sortbutton",
            category = Category.SERP,
            action = Action.CLICK,
            label = Label.sortbutton,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * Has the default cart fields, which leave out deliveryPartnerName even for this label.
         */
        fun mycartDeliveryPartnerClick(bundle: MycartBundle) = buildEvent(
            key = "mycart_click_deliverypartner",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.deliverypartner,
            block = mycartBlock(bundle)
        )

        /**
         * A page view with product and previousPageName.
         */
        fun serpView(product: Product?, previousPageName: String) = buildEvent(
            key = "serp",
            category = Category.SERP,
            action = Action.VIEW,
            label = null,
            block = {
                putProduct(createKey("product"), product)
                putString(createKey("previousPageName"), previousPageName)
            }
        )

        /**
         * Has the default cart fields under the dlbutton label.
         */
        fun mycartDlButtonClick(bundle: MycartBundle) = buildEvent(
            key = "mycart_click_dlbutton",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.dlbutton,
            block = mycartBlock(bundle)
        )

        /**
         * A VIEW event that still carries a label, unlike the other page views here.
         */
        fun serpMapView(product: Product?) = buildEvent(
            key = "serp_map",
            category = Category.SERP,
            action = Action.VIEW,
            label = Label.map,
            block = {
                putProduct(createKey("product"), product)
            }
        )

        /**
         * Has the default cart fields under the orderconfirm label.
         */
        fun mycartOrderConfirmClick(bundle: MycartBundle) = buildEvent(
            key = "mycart_click_orderconfirm",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.orderconfirm,
            block = mycartBlock(bundle)
        )

        /**
         * isPaid is a non-null Boolean appended after the cart fields, so it is present for both
         * true and false.
         */
        fun mycartOrderConfirmPayClick(bundle: MycartBundle, isPaid: Boolean) = buildEvent(
            key = "mycart_click_orderconfirmpay",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.orderconfirmpay,
            block = {
                mycartBlock(bundle)(this)
                putBoolean(createKey("isPaid"), isPaid)
            }
        )

        /**
         * Has the default cart fields under the submitpromo label, in the MYCART category.
         */
        fun mycartSubmitPromoClick(bundle: MycartBundle) = buildEvent(
            key = "mycart_click_submitpromo",
            category = Category.MYCART,
            action = Action.CLICK,
            label = Label.submitpromo,
            block = mycartBlock(bundle)
        )
    }
}
