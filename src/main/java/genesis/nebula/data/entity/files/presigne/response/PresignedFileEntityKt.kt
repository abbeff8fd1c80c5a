@file:JvmName("PresignedFileEntityKt")

package genesis.nebula.data.entity.files.presigne.response

import unnamed.PresignedFile

/**
 * Keeps the order of files; an empty list maps to an empty list.
 */
fun PresignedFileEntity.toDomain(): PresignedFile {
    return PresignedFile(
        files = this.files.map { it.toDomain() }
    )
}
