/*
 * Gson model of a live chat session: its uuid and an optional audio configuration.
 */
package ob.co.data.entity.astrologer.chat.live

import com.google.gson.annotations.SerializedName

class AstrologerLiveChatSessionEntity(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("audio_config")
    val audioConfig: AudioConfigEntity?,
) {

    /**
     * All three fields are non-null, specialist number, customer number and token.
     */
    class AudioConfigEntity(
        @SerializedName("specialist_number")
        val specialistNumber: String,

        @SerializedName("customer_number")
        val customerNumber: String,

        val token: String
    )
}
