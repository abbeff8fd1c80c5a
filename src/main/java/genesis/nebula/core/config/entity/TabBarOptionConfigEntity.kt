/*
 * Holds the active tab bar option name together with all tab bar variants.
 */
package genesis.nebula.core.config.entity

class TabBarOptionConfigEntity(
    val option: String,
    val options: List<TabBarConfigEntity>
)
