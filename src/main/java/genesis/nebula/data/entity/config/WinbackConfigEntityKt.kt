/*
 * Converts winback config entities into domain items, filling defaults for nullable answer fields
 * and handing the premium page config to its own map().
 */
package genesis.nebula.data.entity.config

fun WinbackConfigEntity.Config.map(): WinbackConfigItem {
    return WinbackConfigItem(
        option = option,
        details = details?.run {
            WinbackDetails(
                enableQuestions = enableQuestions,
                answers = answers?.map {
                    DeclineAnswer(
                        answer = it.answer.orEmpty(),
                        enableComment = it.enableComment ?: false,
                    )
                }
            )
        },
        config = config.map()
    )
}

internal fun WinbackConfigEntity.map(): WinbackConfig {
    // The mapped configs are not passed on to WinbackConfig
    configs.map { it.map() }
    return WinbackConfig()
}
