/*
 * Models a config listing reading funnel types as Gson-readable data, whose snake_case JSON keys
 * map onto the two chat phrase fields.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ReadingFunnelTypesConfigEntity(
    val types: List<Type>
) {
    /**
     * Goal, key and both chat phrases are nullable, while type, title and questions are not.
     */
    class Type(
        val type: String,
        val goal: String?,
        val questions: List<String>,
        val key: String?,
        val title: String,
        @SerializedName("chat_phrase")
        val chatPhrase: String?,
        @SerializedName("popup_chat_phrase")
        val popupChatPhrase: String?
    )
}
