/*
 * Looks up a reading type's parameters by its type string.
 */
@file:JvmName("PdfReadingTypesConfigKt")

package genesis.nebula.model.remoteconfig

fun PdfReadingTypesConfig.getConfigTypeParams(type: String): PdfReadingTypesConfig.Type? {
    // The first match wins on duplicates, and the result is null when nothing matches.
    return types.firstOrNull { it.type == type }
}
