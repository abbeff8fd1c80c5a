/*
 * Maps both versions to FileVersions, and a null original or preview stays null.
 */
@file:JvmName("FileVersionsEntityKt")

package genesis.nebula.data.entity.files.file

import unnamed.FileVersions

fun FileVersionsEntity.toDomain() = FileVersions(
    original = original?.toDomain(),
    preview = preview?.toDomain(),
)
