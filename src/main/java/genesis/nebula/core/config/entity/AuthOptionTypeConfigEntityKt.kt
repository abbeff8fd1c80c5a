/*
 * Maps by constant name; valueOf throws if AuthOptionType lacks that name.
 */
package genesis.nebula.core.config.entity

import unnamed.AuthOptionType

fun AuthOptionTypeConfigEntity.map(): AuthOptionType = AuthOptionType.valueOf(name)
