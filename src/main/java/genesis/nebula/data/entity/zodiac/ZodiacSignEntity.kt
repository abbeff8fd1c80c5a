package genesis.nebula.data.entity.zodiac

import com.google.gson.annotations.SerializedName

/**
 * A zodiac sign's description as the app ships it (res/raw/zodiac_signs), read by ZodiacSignDisk:
 * the sign, its dates, symbol and key phrase, its colour, lucky days, polarity, modality, ruling
 * planets, element and text, with the pictures' keys.
 */
class ZodiacSignEntity(
    val type: ZodiacSignTypeEntity,
    val name: String,
    val icon: String,
    @SerializedName("astrology_icon")
    val astrologyIcon: String,
    val preview: String,
    val dates: String,
    val symbol: String,
    val phrase: String,
    val color: String,
    val days: List<String>,
    val polarity: String,
    val modality: String,
    val planets: List<String>,
    val description: List<String>,
    val element: String,
)
