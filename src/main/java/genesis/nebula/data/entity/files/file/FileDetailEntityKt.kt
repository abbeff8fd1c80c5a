/*
 * Converts a decoded file record into the domain FileDetail, copying each field unchanged and
 * converting only the nested versions.
 */
@file:JvmName("FileDetailEntityKt")

package genesis.nebula.data.entity.files.file

import unnamed.FileDetail

fun FileDetailEntity.toDomain() = FileDetail(
    id = id,
    flowStatus = flowStatus,
    userId = userId,
    autoModerationNsfwStatus = autoModerationNsfwStatus,
    autoModerationTextContentStatus = autoModerationTextContentStatus,
    manualModerationStatus = manualModerationStatus,
    versions = versions.toDomain(),
    createdAt = createdAt,
    updatedAt = updatedAt,
)
