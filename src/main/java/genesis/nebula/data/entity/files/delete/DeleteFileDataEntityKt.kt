/*
 * Converts the delete response entity to domain data by mapping its single nested file.
 */
@file:JvmName("DeleteFileDataEntityKt")

package genesis.nebula.data.entity.files.delete

import unnamed.DeleteFileData

fun DeleteFileDataEntity.toDomain(): DeleteFileData =
    DeleteFileData(file = file.toDomain())
