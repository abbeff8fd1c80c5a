/*
 * Maps a deleted-file entity to the domain type, copying the id and flow status unchanged.
 */
@file:JvmName("DeletedFileEntityKt")

package genesis.nebula.data.entity.files.delete

import unnamed.DeletedFile

fun DeletedFileEntity.toDomain(): DeletedFile =
    DeletedFile(
        id = id,
        flowStatus = flowStatus
    )
