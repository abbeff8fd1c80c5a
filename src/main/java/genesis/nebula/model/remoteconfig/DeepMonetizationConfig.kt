/*
 * Top-level remote config: an option string plus a list of groups, empty by default.
 */
package genesis.nebula.model.remoteconfig

import java.util.ArrayList

class DeepMonetizationConfig(
    val option: String? = null,
    val config: List<DeepMonetizationGroup> = ArrayList()
)
