/*
 * Copies a ChatTabConfigEntity's option and enabled flag into a ChatTabConfig.
 */
@file:JvmName("ChatTabConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ChatTabConfig

fun ChatTabConfigEntity.map(): ChatTabConfig {
    return ChatTabConfig(
        option = option,
        isEnabled = isEnabled,
    )
}
