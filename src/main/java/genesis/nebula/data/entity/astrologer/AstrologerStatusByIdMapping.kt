/*
 * Extension functions turn an AstrologerStatusByIdEntity into two different result types,
 * ExpertStatusById and AstrologerStatusById; each keeps the id and hands the status conversion to
 * the nested status entity's matching mapper.
 */
@file:JvmName("AstrologerStatusByIdEntityKt")

package genesis.nebula.data.entity.astrologer

import unnamed.AstrologerStatusById
import unnamed.ExpertStatusById

fun AstrologerStatusByIdEntity.mapExpertStatusById(): ExpertStatusById {
    return ExpertStatusById(
        id = id,
        status = status.mapExpertStatus()
    )
}

fun AstrologerStatusByIdEntity.toDomain(): AstrologerStatusById {
    return AstrologerStatusById(
        id = id,
        status = status.toDomain()
    )
}
