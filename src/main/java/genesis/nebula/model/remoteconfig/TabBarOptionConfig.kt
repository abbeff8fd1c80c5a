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

/**
 * The configured title of the tab of that type, or the given default when the tab is absent or
 * has no title of its own.
 */
fun List<TabBarConfig.Tab>.title(type: TabBarConfig.Tab.Type, default: String): String =
    firstOrNull { it.type == type }?.title ?: default
