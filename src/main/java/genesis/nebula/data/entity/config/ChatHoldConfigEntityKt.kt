/*
 * Copies the three hold durations unchanged, and a null trial UI duration stays null.
 */
package genesis.nebula.data.entity.config

import unnamed.ChatHoldConfig

fun ChatHoldConfigEntity.map(): ChatHoldConfig {
    return ChatHoldConfig(
        trialChatDuration = trialChatDuration,
        regularChatDuration = regularChatDuration,
        trialChatUIDuration = trialChatUIDuration,
    )
}
