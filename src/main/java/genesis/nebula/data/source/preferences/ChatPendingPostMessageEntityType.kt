/*
 * TypeToken for ChatPendingPostMessageEntity, passing its exact type to Gson calls that take a
 * Type argument.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.astrologer.chat.queue.ChatPendingPostMessageEntity

class ChatPendingPostMessageEntityType : TypeToken<ChatPendingPostMessageEntity>()
