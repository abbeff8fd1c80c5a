package genesis.nebula.data.entity.config

import unnamed.c6e

class ReadingFunnelTypesConfigEntity(
    val types: List<Type>
) {
    /**
     * Only goal, key and the two chat phrases may be null.
     */
    class Type(
        val type: String,
        val goal: String?,
        val questions: List<String>,
        val key: String?,
        val title: String,
        @c6e("chat_phrase")
        val chatPhrase: String?,
        @c6e("popup_chat_phrase")
        val popupChatPhrase: String?
    )
}
