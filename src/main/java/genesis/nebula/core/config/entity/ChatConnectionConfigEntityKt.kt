/*
 * Maps the connection config entity to ChatConnectionModel, building one option model for each
 * config entry in order.
 */
@file:JvmName("ChatConnectionConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatConnectionModel
import unnamed.ChatConnectionOptionModel
import unnamed.CloseTypeModel

fun ChatConnectionConfigEntity.map(): ChatConnectionModel = ChatConnectionModel(
    option = option,
    configs = configs.map {
        // closeType is matched by constant name, so CloseTypeModel.valueOf throws
        // IllegalArgumentException unless it has Cross and Cancel; a null closeType stays null.
        ChatConnectionOptionModel(
            option = it.option,
            title = it.title,
            subtitle = it.subtitle,
            closeType = it.closeType?.let { closeType -> CloseTypeModel.valueOf(closeType.name) },
            timerEnable = it.timerEnable,
            timerSeconds = it.timerSeconds
        )
    }
)
