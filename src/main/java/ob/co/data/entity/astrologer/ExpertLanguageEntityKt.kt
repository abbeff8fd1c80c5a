/*
 * Copies an expert language's code and name between the entity and domain types, in both
 * directions.
 */
package ob.co.data.entity.astrologer

import unnamed.ExpertLanguage

fun ExpertLanguageEntity.toDomain(): ExpertLanguage {
    return ExpertLanguage(
        code = code,
        name = name,
    )
}

fun ExpertLanguage.toEntity(): ExpertLanguageEntity {
    return ExpertLanguageEntity(
        code = code,
        name = name,
    )
}
