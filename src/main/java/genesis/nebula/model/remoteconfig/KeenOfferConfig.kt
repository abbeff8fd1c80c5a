package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One offer of an intro-offer option; its "type" says which kind it is. */
open class IntroOffer(
    @SerializedName("type")
    val type: IntroOfferConfig.Type? = null,
) : Serializable

/**
 * The keen (pinned) intro offer: a chat-credits product sold at newPrice instead of oldPrice, for
 * price, granting credits and the bonus bonusId.
 */
class KeenOfferConfig(
    @SerializedName("product")
    val product: String = "",
    @SerializedName("old_price")
    val oldPrice: String = "",
    @SerializedName("new_price")
    val newPrice: String = "",
    @SerializedName("credits")
    val credits: Float = 0f,
    @SerializedName("price")
    val price: Float = 0f,
    @SerializedName("bonus_id")
    val bonusId: String? = null,
) : IntroOffer(IntroOfferConfig.Type.Keen)
