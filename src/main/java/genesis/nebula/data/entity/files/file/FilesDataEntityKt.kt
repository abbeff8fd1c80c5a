/*
 * Converts each file in order, so an empty list gives FilesData with no files.
 */
@file:JvmName("FilesDataEntityKt")

package genesis.nebula.data.entity.files.file

import unnamed.FilesData

fun FilesDataEntity.toDomain() = FilesData(files = files.map { it.toDomain() })
