/*
 * Holds Chatwoot settings parsed by Gson: an enabled flag and the inbox id string.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

internal class ChatwootConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("inbox_id")
    val inboxId: String,
)
