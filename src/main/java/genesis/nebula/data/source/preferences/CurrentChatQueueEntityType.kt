/*
 * TypeToken for CurrentChatQueueEntity, giving Gson the exact type for its Type-based conversion
 * calls.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.astrologer.chat.queue.CurrentChatQueueEntity

class CurrentChatQueueEntityType : TypeToken<CurrentChatQueueEntity>()
