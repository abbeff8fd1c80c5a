/*
 * Turns the app review promotion config JSON into an entity that holds a fine tune and a chat
 * promotion. An object with an "app_review_fine_tune" key is read as two nested parts. Any other
 * object is read whole as the fine tune, and any non-object gives a disabled fine tune with an
 * empty string. Whenever no chat promotion is read, getChatPromotion supplies one.
 */
package ob.co.core.config.data.source.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Objects
import ob.co.core.config.data.entity.AppReviewPromotionConfigEntity

internal class AppReviewPromotionConfigDeserializer :
    JsonDeserializer<AppReviewPromotionConfigEntity> {

    /**
     * Builds a new default chat promotion on each call, filling the positional constructor slots
     * with false, empty strings, zeros and nulls.
     */
    private fun getChatPromotion() = AppReviewPromotionConfigEntity.ChatPromotion(
        false, "", "",
        null, "", "", "",
        "", "", 0, "",
        0.0f, null
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): AppReviewPromotionConfigEntity {
        return if (json.isJsonObject && json.asJsonObject.has("app_review_fine_tune")) {
            // fine tune and chat promotion are stored under their own keys
            val fineTune = Gson().fromJson(
                json.asJsonObject.get("app_review_fine_tune"),
                AppReviewPromotionConfigEntity.FineTune::class.java
            )
            // a missing "app_review_chat_promotion" key makes Gson return null, so the default
            // chat promotion is used below
            val chatPromotion = Gson().fromJson(
                json.asJsonObject.get("app_review_chat_promotion"),
                AppReviewPromotionConfigEntity.ChatPromotion::class.java
            )
            // Gson returns null when the fine tune key holds JSON null, and requireNonNull then
            // throws NullPointerException.
            AppReviewPromotionConfigEntity(
                Objects.requireNonNull(fineTune),
                chatPromotion ?: getChatPromotion()
            )
        } else if (json.isJsonObject) {
            // the object itself is the fine tune
            val fineTune = Gson().fromJson(
                json,
                AppReviewPromotionConfigEntity.FineTune::class.java
            )
            // Gson fills FineTune by field name and ignores unknown keys, so a chat promotion in
            // this object is never read.
            AppReviewPromotionConfigEntity(Objects.requireNonNull(fineTune), getChatPromotion())
        } else {
            // not an object: defaults
            AppReviewPromotionConfigEntity(
                AppReviewPromotionConfigEntity.FineTune(
                    false,
                    ""
                ), getChatPromotion()
            )
        }
    }
}
