package genesis.nebula.module.astrologer.balance.main.deserializator

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.BalanceCreditConfigEntity
import genesis.nebula.core.config.entity.PremiumOfferExpirationEntity
import genesis.nebula.core.config.entity.map
import java.lang.reflect.Type
import unnamed.AppConfigProvider
import unnamed.ChatBalanceLiveops
import unnamed.Clock
import unnamed.ConfigProvider
import unnamed.ImageSource
import unnamed.JsonUtils
import unnamed.OfferExpiration

public class ChatBalanceLiveopsDeserializer(
    private val configProvider: ConfigProvider,
    private val clock: Clock
) : JsonDeserializer<ChatBalanceLiveops> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ChatBalanceLiveops {
        val jsonObject = json.asJsonObject
        // When "products" is a JSON array, it supplies the credits, and an unreadable array gives
        // an empty list. Otherwise the products come from the app balance config. The cast fails
        // unless configProvider is an AppConfigProvider.
        val products = (jsonObject.get("products") as? JsonArray)?.let {
            JsonUtils.getIterable(jsonObject, "products")?.map {
                val productType = object : TypeToken<BalanceCreditConfigEntity>() {}.type
                Gson().fromJson<BalanceCreditConfigEntity>(it.asJsonObject, productType).map()
            } ?: emptyList()
        } ?: (configProvider as AppConfigProvider).balanceConfig().products
        val customContext = JsonUtils.getString(jsonObject, "custom_context")
        val premiumType = object : TypeToken<PremiumOfferExpirationEntity>() {}.type
        // The premium offer fields are read from the same top-level object as the other keys.
        val premiumOffer = Gson().fromJson<PremiumOfferExpirationEntity>(jsonObject, premiumType).map()
        // now is in milliseconds and expiration is compared in whole seconds. For example, now =
        // 1_000_500 ms gives 1000 s, so an expiration of 1600 leaves 600.
        val now = clock.getCurrentTimeMillis()
        // Seconds left until the offer expires; null once it has already passed
        val expiration = premiumOffer.expiration?.let { exp ->
            exp.takeIf { it > now / 1000 }.let { it?.minus(now / 1000) }
        }
        // A missing or past expiration leaves premiumOffer null.
        val offerExpiration = expiration?.let {
            OfferExpiration(it, premiumOffer.label, 0)
        }
        val image = JsonUtils.getString(jsonObject, "image_url")?.let { ImageSource(it, 2) }
        // The style always comes from the app chat config, never from this payload.
        val style = (configProvider as AppConfigProvider).chatConfig().style
        return ChatBalanceLiveops(
            image = image,
            premiumOffer = offerExpiration,
            credits = products,
            style = style,
            customContext = customContext
        )
    }
}
