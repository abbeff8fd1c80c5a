/*
 * Builds the request entity by converting the chat reference and mapping each file's metadata in
 * list order, so an empty file list gives an empty list.
 */
@file:JvmName("PresignedFileRequestEntityKt")

package genesis.nebula.data.entity.files.presigne.request

import unnamed.PresignedFileRequest

fun PresignedFileRequest.toEntity(): PresignedFileRequestEntity {
    return PresignedFileRequestEntity(
        chat = chat.toEntity(),
        files = files.map { it.toEntity() }
    )
}
