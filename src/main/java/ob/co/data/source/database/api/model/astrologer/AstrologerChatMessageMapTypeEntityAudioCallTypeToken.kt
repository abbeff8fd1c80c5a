/*
 * Subclassing Gson's TypeToken keeps AstrologerChatMessageAudioCallEntity available as a runtime
 * Type, so Gson can read JSON into it.
 */
package ob.co.data.source.database.api.model.astrologer

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageAudioCallEntity

class AstrologerChatMessageMapTypeEntityAudioCallTypeToken :
        TypeToken<AstrologerChatMessageAudioCallEntity>()
