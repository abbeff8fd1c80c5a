/*
 * Holds an enable flag and an inbox id, read from the JSON keys is_enabled and inbox_id.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatwootConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("inbox_id")
    val inboxId: String,
)
