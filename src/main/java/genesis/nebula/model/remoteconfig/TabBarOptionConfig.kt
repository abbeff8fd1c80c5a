package genesis.nebula.model.remoteconfig

/**
 * The bottom bar's options (remote key "tab_bar_config"): the option in force is the one whose
 * optionName equals option.
 */
class TabBarOptionConfig(
    val option: String,
    val options: List<TabBarConfig>,
)

/**
 * The tabs of the option in force, in their order; none when no option has that name.
 */
fun TabBarOptionConfig.getTabBarList(): List<TabBarConfig.Tab> =
    options.firstOrNull { it.optionName == option }?.items.orEmpty()
