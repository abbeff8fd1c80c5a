/*
 * Maps an AstrologerStatusByIdEntity into two domain shapes, converting its status and carrying
 * its id over unchanged.
 */
@file:JvmName("AstrologerStatusByIdEntityKt")

package ob.co.data.entity.astrologer

import unnamed.AstrologerStatusDomain
import unnamed.AstrologerStatusWithId

fun AstrologerStatusByIdEntity.toDomain() = AstrologerStatusDomain(
    id, status.toDomain()
)

fun AstrologerStatusByIdEntity.mapExpertStatusById() = AstrologerStatusWithId(
    status = this.status.mapExpertStatus(), expertId = this.id
)
