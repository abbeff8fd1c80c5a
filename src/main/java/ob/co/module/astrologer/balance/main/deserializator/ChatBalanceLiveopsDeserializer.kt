/*
 * Builds a ChatBalanceState from a liveops JSON object, mixing payload fields with values from
 * ConfigProvider. Products come from the payload's array when it has one, otherwise from config.
 * An expiration entity parsed from the same object becomes a Countdown only while its expiry lies
 * in the future. The image URL, custom context and config chat settings fill the rest.
 */
package ob.co.module.astrologer.balance.main.deserializator

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ob.co.core.config.data.entity.BalanceCreditConfigEntity
import ob.co.core.config.data.entity.PremiumOfferExpirationEntity
import ob.co.core.config.data.entity.map
import unnamed.ChatBalanceState
import unnamed.Clock
import unnamed.ConfigProvider
import unnamed.Countdown
import unnamed.ImageSource
import unnamed.JsonUtils

class ChatBalanceLiveopsDeserializer(
    private val configProvider: ConfigProvider,
    private val clock: Clock,
) : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): Any {
        val obj = json.asJsonObject

        // Falls back to the configured products when the payload has no products array
        val productsUpdated = obj.get("products").let { products ->
            if (products is JsonArray) {
                // Each array element must be a JSON object, since asJsonObject is called on it. If
                // getIterableOrNull yields null, the result is an empty list, not the config
                // products.
                JsonUtils.getIterableOrNull(obj, "products")
                    ?.map { product -> Gson().fromJson<BalanceCreditConfigEntity>(product.asJsonObject, object : TypeToken<BalanceCreditConfigEntity>() {}.type).map() }
                    ?: emptyList()
            } else {
                configProvider.getChatBalance().products
            }
        }

        val customContext = JsonUtils.getStringOrNull(obj, "custom_context")

        val expiration = Gson().fromJson<PremiumOfferExpirationEntity>(obj, object : TypeToken<PremiumOfferExpirationEntity>() {}.type).map()
        val timeNow = clock.now()
        // expiresAt is in seconds and compared with clock.now()/1000. For example, expiresAt 1000
        // with now 900500 gives 1000 - 900 = 100 seconds left. A missing expiry, or one at or
        // before now, gives a null countdown.
        val expirationDate = expiration.expiresAt?.toLong()?.takeIf { it > timeNow / 1000 }
            ?.let { sec -> sec - timeNow / 1000 }
            ?.let { Countdown(it, expiration.action, 0) }

        val imageSource = JsonUtils.getStringOrNull(obj, "image_url")?.let { ImageSource(it, 1) }
        val chatConfig = configProvider.getChatSettings().chatConfig

        return ChatBalanceState(imageSource, expirationDate, productsUpdated, chatConfig, customContext)
    }
}
