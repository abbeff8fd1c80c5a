/*
 * Returns the first reading type whose key equals the given string, or null.
 */
@file:JvmName("ReadingTypesConfigKt")

package genesis.nebula.model.remoteconfig

fun ReadingTypesConfig.getConfigTypeParams(type: String): ReadingTypesConfig.Type? {
    return types.firstOrNull { it.type == type }
}
