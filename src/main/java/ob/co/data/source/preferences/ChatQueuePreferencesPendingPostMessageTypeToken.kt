/*
 * Gson TypeToken subclass that captures ChatPendingPostMessageEntity as a runtime Type, so Gson
 * can parse stored JSON into it.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.astrologer.chat.queue.ChatPendingPostMessageEntity

class ChatQueuePreferencesPendingPostMessageTypeToken :
        TypeToken<ChatPendingPostMessageEntity>()
