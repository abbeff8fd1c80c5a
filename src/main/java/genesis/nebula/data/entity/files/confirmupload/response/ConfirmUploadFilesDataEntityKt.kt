/*
 * Converts the confirm-upload response entity to domain data, mapping each uploaded file and
 * keeping list order.
 */
@file:JvmName("ConfirmUploadFilesDataEntityKt")

package genesis.nebula.data.entity.files.confirmupload.response

import unnamed.ConfirmUploadFilesData

fun ConfirmUploadFilesDataEntity.toDomain(): ConfirmUploadFilesData =
    ConfirmUploadFilesData(files.map(UploadedFileEntity::toDomain))
