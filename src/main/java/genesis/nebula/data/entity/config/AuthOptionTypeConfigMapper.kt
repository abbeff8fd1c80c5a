/*
 * Picks the AuthOptionType with the same constant name, and valueOf throws if there is none.
 */
@file:JvmName("AuthOptionTypeConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.AuthOptionType

internal fun AuthOptionTypeConfigEntity.map(): AuthOptionType {
    return AuthOptionType.valueOf(name)
}
