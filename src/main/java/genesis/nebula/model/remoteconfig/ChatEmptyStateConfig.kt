/*
 * Text for an empty chat screen, read by Gson from snake_case keys into nullable fields.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class ChatEmptyStateConfig(
    @SerializedName("title_text")
    val title: String?,
    @SerializedName("subtitle_text")
    val subtitle: String?,
    @SerializedName("info_texts")
    val info: List<String>?,
    @SerializedName("footer_text")
    val footer: String?,
)
