@file:JvmName("ChatAiPersonaConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatAiPersonaConfig

/**
 * persona is passed through unchanged, including null.
 */
fun ChatAiPersonaConfigEntity.toDomain() =
    ChatAiPersonaConfig(persona = persona)
