/*
 * Models an astrologer shown on list cards: it holds profile data, chat offers and status, and
 * turns them into price, discount, experience and name texts for the UI. Price texts split on
 * status and freeMinutes: an online astrologer with free minutes gets a free label. Otherwise the
 * advisor's current price or the ONLINE offer price is shown, capped by capPriceData only when
 * online. Card taps are forwarded to the mutable action callback as ScreenAction values. Parceling
 * writes fields in a fixed order that CREATOR reads back in that same order, with nested offers,
 * specializations and languages delegating to their own writers and creators.
 */
package genesis.nebula.module.common.model.astrologer

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.priceoffer.ChatMinuteCapData
import unnamed.AstrologerInfo
import unnamed.AstrologerListItem
import unnamed.AstrologerStatus
import unnamed.ReminderOption
import unnamed.AstrologyType
import unnamed.ChatOfferType
import unnamed.format
import unnamed.getAdvisorCurrentPrice
import unnamed.getDiscountPercent
import unnamed.getOfferPriceByType
import unnamed.getOfferPriceText
import unnamed.ScreenAction

data class Astrologer(
    val id: String,
    val name: String,
    var status: AstrologerStatus,
    val astrologyType: AstrologyType,
    val imageUrl: String,
    val videoUrl: String?,
    val slogan: String?,
    val description: String?,
    val experience: Int,
    val rating: Float,
    val feedbackCount: Int,
    val chatOffers: ArrayList<AstrologerChatOffer>,
    val specializations: ArrayList<AstrologerSpecialization>,
    val focuses: ArrayList<AstrologerSpecialization>,
    val languages: ArrayList<AstrologerLanguages>,
    val totalOrders: Int,
    val joinedTime: Long,
    val showPromoLabel: Boolean,
    val isFavourite: Boolean,
    var freeMinutes: Int,
    val isAudioAllowed: Boolean,
    val supplyType: String?,
    val creditsMultiplier: Int,
    val capPriceData: ChatMinuteCapData?,
    val isWebLikeUi: Boolean,
    val isNewStatus: Boolean,
    val isAudioCallEnabled: Boolean,
    @Transient var action: ((ScreenAction) -> Unit)?,
) : AstrologerInfo, AstrologerListItem, Parcelable, java.io.Serializable {

    val astrologerId: String get() = id

    /** The user's "notify me" choice for this astrologer coming online; the experts API does not carry it. */
    var subscription: ReminderOption = ReminderOption.Never

    /** The intro offer the catalog last found for this astrologer, none when the offer is another's. */
    var introOffer: unnamed.AstrologerIntroOffer? = null

    /** Busy in another session: the catalog offers no promo for it. */
    val isBusy: Boolean get() = status == AstrologerStatus.BUSY

    val astrologerName: String get() = name

    /** The card was tapped: the astrologer opens. */
    val onClicked: (Astrologer) -> Unit get() = { action?.invoke(ScreenAction.OutcomeError(it)) }

    /** The card's chat button was tapped. */
    val actionButtonOnClick: (Astrologer) -> Unit get() = { action?.invoke(ScreenAction.OutcomeSuccess(it)) }

    /**
     * An offline astrologer who takes messages at the live chat's price: it has a live chat offer
     * and no offer of its own for offline messages.
     */
    val isOfflineMessenger: Boolean
        get() = status != AstrologerStatus.ONLINE && chatOffers.any { it.type == ChatOfferType.ONLINE } &&
            chatOffers.none { it.type == ChatOfferType.OFFLINE }

    /** The card's video button was tapped. */
    val onPlayClicked: (Astrologer) -> Unit get() = { action?.invoke(ScreenAction.OutcomeLoading(it)) }


    /**
     * Returns a copy whose lists are new ArrayLists with each element copied, so changing the
     * copy's lists or items leaves this instance intact; action is passed through as the same
     * reference. Because copy runs the constructor again, subscription and introOffer start at
     * Never and null on the result rather than carrying over, and each copied chat offer's
     * prioritizedOffer starts at null too.
     */
    fun deepCopy(): Astrologer {
        return copy(
            chatOffers = chatOffers.mapTo(ArrayList<AstrologerChatOffer>(chatOffers.size)) {
                // The offer and its display are copied one level at a time, and the colors list is
                // rebuilt so the copy does not share it; a null offer or display stays null.
                it.copy(
                    offer = it.offer?.copy(
                        display = it.offer.display?.copy(
                            colors = it.offer.display.colors.map { color -> color }
                        )
                    )
                )
            },
            specializations = specializations.mapTo(ArrayList<AstrologerSpecialization>(specializations.size)) {
                it.copy()
            },
            focuses = focuses.mapTo(ArrayList<AstrologerSpecialization>(focuses.size)) {
                it.copy()
            },
            languages = languages.mapTo(ArrayList<AstrologerLanguages>(languages.size)) {
                it.copy()
            },
            capPriceData = capPriceData?.copy()
        )
    }

    /**
     * Gives the bare price text: "0" for an online astrologer with free minutes. Otherwise an
     * online astrologer shows the advisor's current price when getAdvisorCurrentPrice yields one,
     * falling back to the ONLINE offer text. Unlike getPriceLabel, it applies no cap and formats
     * with 1 rather than creditsMultiplier.
     */
    fun getPriceValue(): String {
        return if (status == AstrologerStatus.ONLINE && hasFreeMinutes()) {
            "0"
        } else if (status == AstrologerStatus.ONLINE) {
            chatOffers.getAdvisorCurrentPrice()?.format(1)
                ?: chatOffers.getOfferPriceText(ChatOfferType.ONLINE, 1)
        } else {
            // Astrologers who are not online are priced from the ONLINE offer as well, the same
            // offer isOfflineMessenger looks for.
            chatOffers.getOfferPriceText(ChatOfferType.ONLINE, 1)
        }
    }

    /**
     * Returns 0 whenever the promo label is hidden or free minutes remain, so a free session
     * reports no discount; otherwise it takes the chat offers' discount, or 0 when that is null.
     */
    fun getDiscountPercent(): Int {
        return if (showPromoLabel && !hasFreeMinutes()) {
            chatOffers.getDiscountPercent() ?: 0
        } else {
            0
        }
    }

    /**
     * experience both picks the plural form and is the number put into it, so for example 1 and 5
     * may select different forms of the same text.
     */
    fun getExperienceText(context: Context): String {
        return context.resources.getQuantityString(
            R.plurals.common_years_generic,
            experience,
            experience,
        )
    }

    /** totalOrders picks the plural form and fills the placeholder. */
    fun getTotalOrdersText(context: Context): String {
        return context.resources.getQuantityString(
            R.plurals.astrologer_card_total_order,
            totalOrders,
            totalOrders,
        )
    }

    /**
     * The online branch prefers the advisor's current price and falls back to the ONLINE offer
     * price, then passes it through capPriceData.applyCap. When capPriceData is null, or the cap
     * call yields null, the uncapped price is kept. Astrologers who are not online get the ONLINE
     * offer price with no cap.
     */
    fun getPriceLabel(context: Context): String {
        return if (status == AstrologerStatus.ONLINE && hasFreeMinutes()) {
            context.getString(R.string.common_session_free)
        } else {
            val value = if (status == AstrologerStatus.ONLINE) {
                val advisorPrice = chatOffers.getAdvisorCurrentPrice()
                    ?: chatOffers.getOfferPriceByType(ChatOfferType.ONLINE)
                capPriceData?.applyCap(advisorPrice) ?: advisorPrice
            } else {
                chatOffers.getOfferPriceByType(ChatOfferType.ONLINE)
            }
            // The chosen price is formatted with creditsMultiplier and placed into the session
            // price string.
            String.format(context.getString(R.string.common_session_price), value.format(creditsMultiplier))
        }
    }

    /**
     * Same price path as getPriceLabel but with per-minute strings; in the free case a freeMinutes
     * of 3 is passed as the text "3" into the first-minute string.
     */
    fun getPriceOrFreeLabel(context: Context): String {
        return if (status == AstrologerStatus.ONLINE && hasFreeMinutes()) {
            context.getString(R.string.common_chat_first_minute, freeMinutes.toString())
        } else {
            val value = if (status == AstrologerStatus.ONLINE) {
                val advisorPrice = chatOffers.getAdvisorCurrentPrice()
                    ?: chatOffers.getOfferPriceByType(ChatOfferType.ONLINE)
                capPriceData?.applyCap(advisorPrice) ?: advisorPrice
            } else {
                chatOffers.getOfferPriceByType(ChatOfferType.ONLINE)
            }
            String.format(context.getString(R.string.common_chat_one_minute), value.format(creditsMultiplier))
        }
    }

    /**
     * Picks one of two colors: the first only for an online astrologer with free minutes, the
     * second for every other case, including an astrologer who is not online but still has free
     * minutes.
     */
    fun getStatusColor(): Int = if (status == AstrologerStatus.ONLINE && hasFreeMinutes()) {
        Color.parseColor("#FFD166")
    } else {
        Color.parseColor("#E0E0E0")
    }

    /**
     * Example: focuses named A and B give "A · B"; an empty list gives an empty string.
     */
    fun getFocusNames(): String = joinNames(focuses.map { it.name })

    fun getLanguageNames(): String = joinNames(languages.map { it.name })

    fun getSpecializationNames(): String = joinNames(specializations.map { it.name })

    /**
     * Zero and negative counts both mean no free minutes; every free-session branch above combines
     * this check with ONLINE status.
     */
    fun hasFreeMinutes(): Boolean = freeMinutes > 0

    // The separator is only added once the text is non-empty
    private fun joinNames(names: List<String>): String = buildString {
        names.forEach { item ->
            if (isNotEmpty()) {
                append(" · ")
            }
            append(item)
        }
    }

    /**
     * Each write must keep the order and type of the matching read in createFromParcel, since the
     * parcel carries no field names. A new field has to be added at the same position in both.
     * subscription and introOffer are not written, so a restored instance starts with their
     * defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Enums go as their names and come back through valueOf, which throws if the name is not a
        // constant, so renaming a constant breaks reading a parcel written with the old name.
        dest.writeString(status.name)
        dest.writeString(astrologyType.name)
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
        dest.writeString(slogan)
        dest.writeString(description)
        dest.writeInt(experience)
        dest.writeFloat(rating)
        dest.writeInt(feedbackCount)
        // Each list is written as its size followed by its items, the layout readItems expects.
        dest.writeInt(chatOffers.size)
        chatOffers.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(specializations.size)
        specializations.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(focuses.size)
        focuses.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(languages.size)
        languages.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(totalOrders)
        dest.writeLong(joinedTime)
        // Booleans are written as 1 or 0, and any non-zero value read back means true.
        dest.writeInt(if (showPromoLabel) 1 else 0)
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeInt(freeMinutes)
        dest.writeInt(if (isAudioAllowed) 1 else 0)
        dest.writeString(supplyType)
        dest.writeInt(creditsMultiplier)
        // A 0 or 1 flag precedes capPriceData so the reader knows whether its fields follow.
        if (capPriceData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            capPriceData.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isWebLikeUi) 1 else 0)
        dest.writeInt(if (isNewStatus) 1 else 0)
        dest.writeInt(if (isAudioCallEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Astrologer> {
        /**
         * id, name and imageUrl that read as null become empty strings, while videoUrl, slogan,
         * description and supplyType keep null.
         */
        override fun createFromParcel(parcel: Parcel): Astrologer {
            return Astrologer(
                id = parcel.readString().orEmpty(),
                name = parcel.readString().orEmpty(),
                status = AstrologerStatus.valueOf(parcel.readString().orEmpty()),
                astrologyType = AstrologyType.valueOf(parcel.readString().orEmpty()),
                imageUrl = parcel.readString().orEmpty(),
                videoUrl = parcel.readString(),
                slogan = parcel.readString(),
                description = parcel.readString(),
                experience = parcel.readInt(),
                rating = parcel.readFloat(),
                feedbackCount = parcel.readInt(),
                chatOffers = parcel.readItems(AstrologerChatOffer.CREATOR),
                specializations = parcel.readItems(AstrologerSpecialization.CREATOR),
                focuses = parcel.readItems(AstrologerSpecialization.CREATOR),
                languages = parcel.readItems(AstrologerLanguages.CREATOR),
                totalOrders = parcel.readInt(),
                joinedTime = parcel.readLong(),
                showPromoLabel = parcel.readInt() != 0,
                isFavourite = parcel.readInt() != 0,
                freeMinutes = parcel.readInt(),
                isAudioAllowed = parcel.readInt() != 0,
                supplyType = parcel.readString(),
                creditsMultiplier = parcel.readInt(),
                capPriceData = if (parcel.readInt() == 0) null else ChatMinuteCapData.CREATOR.createFromParcel(parcel),
                isWebLikeUi = parcel.readInt() != 0,
                isNewStatus = parcel.readInt() != 0,
                isAudioCallEnabled = parcel.readInt() != 0,
                action = null,
            )
        }

        override fun newArray(size: Int): Array<Astrologer?> = arrayOfNulls(size)

        // Reads a list written as its size followed by its items
        private fun <T> Parcel.readItems(creator: Parcelable.Creator<T>): ArrayList<T> {
            // The size read first sizes the list and sets how many items the creator reads in a
            // row; a negative size makes the ArrayList constructor throw.
            val size = readInt()
            val list = ArrayList<T>(size)
            repeat(size) {
                list.add(creator.createFromParcel(this))
            }
            return list
        }
    }

}
