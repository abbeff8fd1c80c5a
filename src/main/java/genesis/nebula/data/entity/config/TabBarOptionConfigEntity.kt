/*
 * Wraps the list of tab bar variants together with the option string that the mapper copies into
 * TabBar.
 */
package genesis.nebula.data.entity.config

class TabBarOptionConfigEntity(
    val option: String,
    val options: List<TabBarConfigEntity>,
)
