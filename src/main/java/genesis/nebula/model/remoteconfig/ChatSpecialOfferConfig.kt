package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. The chat special offers screen: its offers, the texts above and below them, and the screens after
 * which it opens.
 */
class ChatSpecialOfferConfig(
    val offers: List<ChatSpecialOffer> = emptyList(),
    val header: String? = null,
    val footer: String? = null,
    /** Whether the offers open once the balance screen, or an astrologer's profile, was left twice. */
    @SerializedName("open_after_balance_screen")
    val openAfterBalanceScreen: Boolean = false,
    @SerializedName("open_after_profile_screen")
    val openAfterProfileScreen: Boolean = false,
)

/**
 * One offer of the chat special offers screen, parsed by Gson: the store product sold and the one
 * it replaces, the bonus it grants, its texts, what it gives and its price in dollars.
 */
class ChatSpecialOffer(
    val product: String = "",
    @SerializedName("old_product")
    val oldProduct: String? = null,
    @SerializedName("bonus_id")
    val bonusId: String? = null,
    val label: String? = null,
    val description: String? = null,
    @SerializedName("crossed_text_in_description")
    val crossedTextInDescription: String? = null,
    val units: String? = null,
    @SerializedName("unit_count")
    val unitCount: Int? = null,
    val price: Float = 0f,
    @SerializedName("is_intro_offer")
    val isIntroOffer: Boolean = false,
    @SerializedName("is_highlighted")
    val isHighlighted: Boolean = false,
)
