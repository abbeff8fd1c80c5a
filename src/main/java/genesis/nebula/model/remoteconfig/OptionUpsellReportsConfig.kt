/*
 * Pairs an option name with its upsell report configs, empty by default.
 */
package genesis.nebula.model.remoteconfig

import java.util.ArrayList

class OptionUpsellReportsConfig(
    val option: String,
    val options: List<UpsellReportsConfig> = ArrayList()
)
