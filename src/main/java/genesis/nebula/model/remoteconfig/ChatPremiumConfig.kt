package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. The chat premium screen reads its title, its button's text, the products it
 * offers (in this order), the kind of body that lists them and the product checked at first.
 */
class ChatPremiumConfig(
    val option: String = "default",
    val title: String? = null,
    @SerializedName("action_text")
    val actionText: String = "",
    val products: List<Product> = emptyList(),
    @SerializedName("body_type")
    val bodyType: BodyType = BodyType.ART_WALL,
    @SerializedName("selected_index")
    val selectedIndex: Int = 0,
) {
    class Product(
        @SerializedName("product_id")
        val id: String,
        @SerializedName("usd_price")
        val usdPrice: Float,
        @SerializedName("bonus_id")
        val bonusId: String,
        @SerializedName("header_text")
        val headerText: String,
        val title: String,
        val subtitle: String,
    )

    enum class BodyType {
        @SerializedName("art_wall")
        ART_WALL,
    }
}
