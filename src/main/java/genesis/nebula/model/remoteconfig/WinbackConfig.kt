package genesis.nebula.model.remoteconfig

/**
 * The win-back offer's options; the one in force is picked by option.
 */
class WinbackConfig(
    val option: String,
    val configs: List<Config>,
) {
    class Config(
        val option: String,
    )
}
