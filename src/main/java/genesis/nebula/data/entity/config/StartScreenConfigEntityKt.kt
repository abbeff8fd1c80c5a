/*
 * Maps the start screen entity to StartScreenConfig, converting each option config in list order.
 */
package genesis.nebula.data.entity.config

import unnamed.ScreenOption
import unnamed.ScreenOptionType
import unnamed.StartScreenConfig

/**
 * Title is not carried over. Type is converted by constant name, so a null type stays null and a
 * name absent from ScreenOptionType throws.
 */
fun StartScreenConfigEntity.map() = StartScreenConfig(
    option = option,
    configs = configs.map { config ->
        ScreenOption(
            optionName = config.optionName,
            type = config.type?.let { ScreenOptionType.valueOf(it.name) },
            scopes = config.scopes,
        )
    },
)
