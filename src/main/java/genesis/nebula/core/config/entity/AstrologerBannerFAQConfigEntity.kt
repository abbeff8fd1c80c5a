/*
 * Holds one FAQ banner item as Gson reads it from JSON, with snake_case keys linked by
 * SerializedName. Its optional action_type object can carry a category target, a my-chats target,
 * or both, each nullable on its own.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class AstrologerBannerFAQConfigEntity(
    val title: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("color_background") val colorBackground: String?,
    @SerializedName("color_text") val colorText: String?,
    @SerializedName("action_type") val actionTypeConfig: ActionTypeConfig?,
) {
    class ActionTypeConfig(
        val category: TypeConfig.CategoryTypeConfig?,
        @SerializedName("my_chats") val myChats: TypeConfig.MyChats?
    )

    sealed interface TypeConfig {
        class CategoryTypeConfig(@SerializedName("category_id") val categoryId: String?) : TypeConfig
        data object MyChats : TypeConfig
    }
}
