/*
 * Gson-read subtitle and image URL for the chat free-credits bonus.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatFreeCreditsBonusConfigEntity(
    val subtitle: String,
    @SerializedName("image_url")
    val imageUrl: String,
)
