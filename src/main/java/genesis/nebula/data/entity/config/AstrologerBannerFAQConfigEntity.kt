/*
 * Gson-bound shape of one FAQ banner item. It holds a title, an optional image and colors, and an
 * optional action block whose category or my_chats key selects the action type.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class AstrologerBannerFAQConfigEntity(
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("color_background")
    val colorBackground: String?,
    @SerializedName("color_text")
    val colorText: String?,
    @SerializedName("action_type")
    val actionTypeConfig: ActionTypeConfig?,
) {

    /**
     * Either key may be absent. The FAQ banner mapper turns each key that is present into its own
     * domain field and leaves the other null.
     */
    class ActionTypeConfig(
        val category: TypeConfig.CategoryTypeConfig?,
        @SerializedName("my_chats")
        val myChats: TypeConfig.MyChats?,
    )

    sealed interface TypeConfig {

        class CategoryTypeConfig(
            @SerializedName("category_id")
            val categoryId: String?,
        ) : TypeConfig

        data object MyChats : TypeConfig
    }
}
