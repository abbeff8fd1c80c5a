/*
 * Maps the entity to SettingsMenu by constant name; valueOf throws if no constant matches.
 */
package genesis.nebula.core.config.entity

import unnamed.SettingsMenu

fun SettingsMenuConfigEntity.map(): SettingsMenu {
    return SettingsMenu.valueOf(name)
}
