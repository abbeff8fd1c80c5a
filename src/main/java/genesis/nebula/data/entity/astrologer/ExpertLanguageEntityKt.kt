/*
 * Converts language entries between the Gson entity and the domain ExpertLanguage, copying code
 * and name field for field.
 */
package genesis.nebula.data.entity.astrologer

import unnamed.ExpertLanguage

fun ExpertLanguageEntity.toDomain(): ExpertLanguage {
    return ExpertLanguage(
        code = code,
        name = name
    )
}

fun ExpertLanguage.toEntity(): ExpertLanguageEntity {
    return ExpertLanguageEntity(
        code = code,
        name = name
    )
}
