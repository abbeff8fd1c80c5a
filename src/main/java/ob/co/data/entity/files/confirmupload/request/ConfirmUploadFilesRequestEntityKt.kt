/*
 * Builds the confirm-upload request entity from its DTO, converting each file reference in order.
 */
package ob.co.data.entity.files.confirmupload.request

import unnamed.ConfirmUploadFilesRequestDTO

fun ConfirmUploadFilesRequestDTO.toEntity(): ConfirmUploadFilesRequestEntity =
    ConfirmUploadFilesRequestEntity(
        files = files.map { it.toEntity() }
    )
