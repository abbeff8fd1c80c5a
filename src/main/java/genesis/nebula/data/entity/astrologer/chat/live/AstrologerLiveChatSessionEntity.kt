/*
 * Gson entity for a live chat session whose id is read from the JSON uuid key.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import com.google.gson.annotations.SerializedName

class AstrologerLiveChatSessionEntity(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("audio_config")
    val audioConfig: AudioConfigEntity?,
) {
    /**
     * This is nullable on the session; token has no annotation, so its JSON key is its field name.
     */
    class AudioConfigEntity(
        @SerializedName("specialist_number")
        val specialistNumber: String,
        @SerializedName("customer_number")
        val customerNumber: String,
        val token: String,
    )
}
