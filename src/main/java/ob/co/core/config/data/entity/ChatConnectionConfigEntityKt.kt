/*
 * Turns the connection config into a ChatConnection, copying each option entry into a
 * ChatConnectionItem in list order.
 */
package ob.co.core.config.data.entity

import unnamed.ChatConnection
import unnamed.ChatConnectionItem
import unnamed.CloseType

fun ChatConnectionConfigEntity.map(): ChatConnection {
    // CloseType.valueOf looks up by constant name, so a null closeType stays null, while a name
    // missing from CloseType throws IllegalArgumentException.
    return ChatConnection(
        configs = configs.map { config ->
            ChatConnectionItem(
                option = config.option,
                title = config.title,
                subtitle = config.subtitle,
                closeType = config.closeType
                    ?.let { CloseType.valueOf(it.name) },
                timerEnable = config.timerEnable,
                timerSecond = config.timerSeconds,
            )
        },
        option = option,
    )
}
