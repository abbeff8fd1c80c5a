/*
 * Copies a decoded version record field for field into FileVersionDetail, and a null link or
 * deletedAt passes through as null.
 */
@file:JvmName("FileVersionDetailEntityKt")

package genesis.nebula.data.entity.files.file

import unnamed.FileVersionDetail

fun FileVersionDetailEntity.toDomain() = FileVersionDetail(
    link = link,
    mimeType = mimeType,
    createdAt = createdAt,
    deletedAt = deletedAt,
)
