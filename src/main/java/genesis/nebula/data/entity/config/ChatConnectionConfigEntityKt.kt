/*
 * Turns the connection config entity into the domain ChatConnection, rebuilding each option
 * one-to-one.
 */
package genesis.nebula.data.entity.config

import unnamed.ChatConnection
import unnamed.ChatConnectionOption
import unnamed.CloseType

fun ChatConnectionConfigEntity.map(): ChatConnection {
    return ChatConnection(
        configs = configs.map {
            // closeType passes between enums by constant name. A null stays null, and a name
            // missing from CloseType makes valueOf throw.
            ChatConnectionOption(
                option = it.option,
                title = it.title,
                subtitle = it.subtitle,
                closeType = it.closeType?.name?.let(CloseType::valueOf),
                timerEnable = it.timerEnable,
                timerSeconds = it.timerSeconds
            )
        },
        option = option
    )
}
