package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.TarotCard
import unnamed.TitledText

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. One card of the tarot deck (remote config 'tarot_cards'): its face, whether it is
 * drawn reversed, and the texts the tarot screen shows under it.
 */
class TarotContentConfig(
    @SerializedName("card_type")
    val cardType: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    val title: String = "",
    @SerializedName("is_reversed")
    val isReversed: Boolean = false,
    val meaning: TitledText? = null,
    val description: TitledText? = null,
    val reading: TitledText? = null,
)

/** The deck's card as the tarot screen draws it; a missing text is empty. */
fun TarotContentConfig.map() = TarotCard(
    cardType,
    imageUrl,
    title,
    isReversed,
    meaning ?: TitledText("", ""),
    description ?: TitledText("", ""),
    reading ?: TitledText("", ""),
)
