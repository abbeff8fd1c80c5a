/*
 * Maps an uploaded-file entity to the domain type, passing the id and flow status through
 * unchanged.
 */
@file:JvmName("UploadedFileEntityKt")

package genesis.nebula.data.entity.files.confirmupload.response

import unnamed.UploadedFile

fun UploadedFileEntity.toDomain(): UploadedFile =
    UploadedFile(
        id = id,
        flowStatus = flowStatus
    )
