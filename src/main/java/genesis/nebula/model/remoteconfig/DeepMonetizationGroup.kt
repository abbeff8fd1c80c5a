/*
 * One group: an option string and its pages, an empty list unless set.
 */
package genesis.nebula.model.remoteconfig

import java.util.ArrayList

class DeepMonetizationGroup(
    val option: String? = null,
    val configs: List<DeepMonetizationPage> = ArrayList()
)
