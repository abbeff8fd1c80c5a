/*
 * Copies the hold config into ChatHold field for field, keeping a missing UI duration as null.
 */
package ob.co.core.config.data.entity

import unnamed.ChatHold

fun ChatHoldConfigEntity.map(): ChatHold {
    return ChatHold(
        trialChatDuration = trialChatDuration,
        regularChatDuration = regularChatDuration,
        trialChatUIDuration = trialChatUIDuration
    )
}
