/*
 * Maps a domain confirm-upload request to its Gson entity, converting each file reference and
 * keeping list order.
 */
@file:JvmName("ConfirmUploadFilesRequestEntityKt")

package genesis.nebula.data.entity.files.confirmupload.request

import unnamed.ConfirmUploadFilesRequest
import unnamed.FileReference

fun ConfirmUploadFilesRequest.toEntity(): ConfirmUploadFilesRequestEntity =
    ConfirmUploadFilesRequestEntity(files.map(FileReference::toEntity))
