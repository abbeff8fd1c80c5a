package genesis.nebula.module.astrologer.balance.main.deserializator

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.model.remoteconfig.BalanceCredit as BalanceCreditConfigEntity
import genesis.nebula.core.config.entity.PremiumOfferExpirationEntity
import java.lang.reflect.Type
import com.lyft.kronos.KronosClock
import unnamed.ChatBalanceFragment.ChatBalancePageModel as ChatBalanceLiveops
import unnamed.DynamicOfferState
import unnamed.RemoteConfig as ConfigProvider
import unnamed.TimeFormat
import unnamed.toBalanceCredit

public class ChatBalanceLiveopsDeserializer(
    private val configProvider: ConfigProvider,
    private val clock: KronosClock
) : JsonDeserializer<ChatBalanceLiveops> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ChatBalanceLiveops {
        val jsonObject = json.asJsonObject
        // When "products" is a JSON array, it supplies the credits, and an unreadable array gives
        // an empty list. Otherwise the products come from the app balance config. The cast fails
        // (the remote config's credit packs).
        val products = (jsonObject.get("products") as? JsonArray)?.let {
            it.map {
                val productType = object : TypeToken<BalanceCreditConfigEntity>() {}.type
                Gson().fromJson<BalanceCreditConfigEntity>(it.asJsonObject, productType).toBalanceCredit()
            } ?: emptyList()
        } ?: configProvider.balancePricingOptionConfig.credits.map { it.toBalanceCredit() }
        val customContext = jsonObject.get("custom_context")?.takeIf { it.isJsonPrimitive }?.asString
        val premiumType = object : TypeToken<PremiumOfferExpirationEntity>() {}.type
        // The premium offer fields are read from the same top-level object as the other keys.
        val premiumOffer = Gson().fromJson<PremiumOfferExpirationEntity>(jsonObject, premiumType)
        // now is in milliseconds and expiration is compared in whole seconds. For example, now =
        // 1_000_500 ms gives 1000 s, so an expiration of 1600 leaves 600.
        val now = clock.getCurrentTimeMs()
        // Seconds left until the offer expires; null once it has already passed
        val expiration = premiumOffer.offerExpiration?.let { exp ->
            exp.takeIf { it > now / 1000 }.let { it?.minus(now / 1000) }
        }
        // A missing or past expiration leaves premiumOffer null.
        val offerExpiration = expiration?.let {
            DynamicOfferState.WithoutTimer(it, premiumOffer.timerFormat?.let { format -> TimeFormat.valueOf(format.name) })
        }
        // The balance page of this version shows no picture and takes its style from the chat
        // screen, so the payload's image_url is not read.
        return ChatBalanceLiveops(
            offer = offerExpiration,
            credits = products,
            isChatFree = false,
            expiration = null,
            source = customContext
        )
    }
}
