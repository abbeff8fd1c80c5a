/*
 * Subclassing TypeToken keeps the ChatEditMessageIntroStateEntity type at runtime so that Gson can
 * deserialize it.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.astrologer.chat.message.ChatEditMessageIntroStateEntity

class ChatEditMessageIntroStateTypeToken : TypeToken<ChatEditMessageIntroStateEntity>()
