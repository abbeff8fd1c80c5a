/*
 * Copies all four fields of an UploadFileMetadata into the entity unchanged, and serves as the
 * per-file mapper when PresignedFileRequestEntity is built.
 */
@file:JvmName("UploadFileMetadataEntityKt")

package genesis.nebula.data.entity.files.presigne.request

import unnamed.UploadFileMetadata

fun UploadFileMetadata.toEntity(): UploadFileMetadataEntity {
    return UploadFileMetadataEntity(
        lastModified = lastModified,
        mimeType = mimeType,
        originalName = originalName,
        size = size
    )
}
