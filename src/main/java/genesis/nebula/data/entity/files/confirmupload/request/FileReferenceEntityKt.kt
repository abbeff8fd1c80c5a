/*
 * Copies a domain file reference's id into the Gson request entity unchanged.
 */
@file:JvmName("FileReferenceEntityKt")

package genesis.nebula.data.entity.files.confirmupload.request

import unnamed.FileReference

fun FileReference.toEntity(): FileReferenceEntity = FileReferenceEntity(
    id = id
)
