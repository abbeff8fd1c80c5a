/*
 * Copies the hold config entity into ChatHoldModel field for field.
 */
@file:JvmName("ChatHoldConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatHoldModel

/**
 * A null trial UI duration is passed on as null.
 */
fun ChatHoldConfigEntity.map(): ChatHoldModel {
    return ChatHoldModel(
        trialChatDuration = trialChatDuration,
        regularChatDuration = regularChatDuration,
        trialChatUIDuration = trialChatUIDuration
    )
}
