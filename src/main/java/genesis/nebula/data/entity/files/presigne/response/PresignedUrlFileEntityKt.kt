@file:JvmName("PresignedUrlFileEntityKt")

package genesis.nebula.data.entity.files.presigne.response

import unnamed.PresignedUrlFile

/**
 * Copies id and link unchanged; the link is neither parsed nor checked.
 */
fun PresignedUrlFileEntity.toDomain(): PresignedUrlFile {
    return PresignedUrlFile(
        id = this.id,
        link = this.link
    )
}
