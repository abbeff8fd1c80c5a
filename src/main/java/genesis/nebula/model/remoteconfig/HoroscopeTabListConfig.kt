package genesis.nebula.model.remoteconfig

/**
 * The horoscope screen's tabs (remote key "horoscope_tabs_config"): the list in force is the one
 * whose option equals option.
 */
class HoroscopeTabListConfig(
    val option: String,
    val configs: List<HoroscopeTabList>,
)

/**
 * One option of horoscope tabs, in their order.
 */
class HoroscopeTabList(
    val items: List<HoroscopeTab>,
    val option: String,
)

/**
 * The tabs of the option in force, in their order; none when no option has that name.
 */
fun HoroscopeTabListConfig.getHoroscopeTabs(): List<HoroscopeTab> =
    configs.firstOrNull { it.option == option }?.items.orEmpty()
