/*
 * Turns a config JSON element into an AppReviewPromotionConfigEntity and accepts three shapes. An
 * object holding "app_review_fine_tune" is split into a fine-tune part and a chat-promotion part.
 * Any other object is read whole as the fine-tune part, with a disabled, empty chat promotion. A
 * non-object gives both parts disabled. Each part is parsed with a new Gson instance rather than
 * the supplied context, so adapters registered on the outer Gson are not applied to these parts.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import genesis.nebula.data.entity.config.AppReviewPromotionConfigEntity
import java.lang.reflect.Type

class AppReviewPromotionConfigDeserializer : JsonDeserializer<AppReviewPromotionConfigEntity?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AppReviewPromotionConfigEntity? {
        // If "app_review_chat_promotion" is absent, the indexed lookup gives null and Gson returns
        // null for it, so chatPromotion receives null instead of the disabled default.
        return if (json.isJsonObject && json.asJsonObject.has("app_review_fine_tune")) {
            AppReviewPromotionConfigEntity(
                fineTune = Gson().fromJson(
                    json.asJsonObject["app_review_fine_tune"],
                    AppReviewPromotionConfigEntity.FineTune::class.java
                ),
                chatPromotion = Gson().fromJson(
                    json.asJsonObject["app_review_chat_promotion"],
                    AppReviewPromotionConfigEntity.ChatPromotion::class.java
                ),
            )
        } else if (json.isJsonObject) {
            // Legacy format: the whole object is the fine tune config
            AppReviewPromotionConfigEntity(
                fineTune = Gson().fromJson(
                    json,
                    AppReviewPromotionConfigEntity.FineTune::class.java
                ),
                chatPromotion = AppReviewPromotionConfigEntity.ChatPromotion(
                    false, "", "", null, "", "", "", "", "", 0, "", 0f, null
                )
            )
        } else {
            // Arrays and primitives reach this branch; no key is read, and both parts come from
            // fixed disabled values.
            AppReviewPromotionConfigEntity(
                fineTune = AppReviewPromotionConfigEntity.FineTune(false, ""),
                chatPromotion = AppReviewPromotionConfigEntity.ChatPromotion(
                    false, "", "", null, "", "", "", "", "", 0, "", 0f, null
                )
            )
        }
    }
}
