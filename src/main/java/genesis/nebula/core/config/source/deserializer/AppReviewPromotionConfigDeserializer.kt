/*
 * Builds the app review promotion config from a remote JSON value that can take several shapes. An
 * object holding app_review_fine_tune yields both nested parts, any other object is read whole as
 * the fine-tune alone, and anything else gives an inactive fine-tune with an empty version.
 * Wherever no chat promotion is parsed, the disabled placeholder from getChatPromotion fills it.
 */
package genesis.nebula.core.config.source.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import genesis.nebula.core.config.entity.AppReviewPromotionConfigEntity

import java.lang.reflect.Type
import java.util.Objects

class AppReviewPromotionConfigDeserializer : JsonDeserializer<AppReviewPromotionConfigEntity> {

    /**
     * Placeholder chat promotion with enabled false and empty texts, built anew on each call.
     */
    private fun getChatPromotion() = AppReviewPromotionConfigEntity.ChatPromotion(
        enabled = false,
        buttonPositiveText = "",
        description = "",
        buttonNegativeText = null,
        title = "",
        chatAvatarUrl = "",
        chatInitMessage = "",
        chatPopupStartMessage = "",
        bannerUrl = "",
        selectedImageResId = 0,
        selectedImageUrl = "",
        backgroundAlpha = 0F,
        promotedTarot = null,
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): AppReviewPromotionConfigEntity {
        return when {
            json.isJsonObject && json.asJsonObject.has("app_review_fine_tune") -> {
                // Parsed with a fresh Gson instance rather than the context, so only Gson's
                // default reflective binding applies to the nested object.
                val fineTune = Gson().fromJson(
                    json.asJsonObject.get("app_review_fine_tune"),
                    AppReviewPromotionConfigEntity.FineTune::class.java,
                )
                // If the key is absent, get returns null and Gson returns null. The disabled
                // default is then used for the chat promotion.
                val chatPromotion = Gson().fromJson(
                    json.asJsonObject.get("app_review_chat_promotion"),
                    AppReviewPromotionConfigEntity.ChatPromotion::class.java,
                )
                // requireNonNull throws NullPointerException when Gson returned null for the
                // fine-tune, for example when app_review_fine_tune maps to JSON null, since has
                // still reports that key as present.
                AppReviewPromotionConfigEntity(
                    fineTune = Objects.requireNonNull(fineTune),
                    chatPromotion = chatPromotion ?: getChatPromotion()
                )
            }

            // An object without the fine-tune key is bound as FineTune itself, so its top-level
            // fields feed the fine-tune and no chat promotion is read from it.
            json.isJsonObject -> {
                val fineTune = Gson().fromJson(
                    json,
                    AppReviewPromotionConfigEntity.FineTune::class.java,
                )
                AppReviewPromotionConfigEntity(
                    fineTune = Objects.requireNonNull(fineTune),
                    chatPromotion = getChatPromotion()
                )
            }

            else -> AppReviewPromotionConfigEntity(
                fineTune = AppReviewPromotionConfigEntity.FineTune(
                    active = false,
                    version = ""
                ),
                chatPromotion = getChatPromotion()
            )
        }
    }
}
