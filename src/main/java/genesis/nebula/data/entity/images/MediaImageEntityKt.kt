/*
 * Converts between the image entity and the ChatImage domain model, copying every field as is
 * except the Uri, which becomes a string and is parsed back.
 */
@file:JvmName("MediaImageEntityKt")

package genesis.nebula.data.entity.images

import android.net.Uri
import unnamed.ChatImage

fun MediaImageEntity.toDomain(): ChatImage {
    return ChatImage(
        uri = uri.toString(),
        name = name,
        mimeType = mimeType,
        size = size,
        modifiedDate = modifiedDate
    )
}

fun ChatImage.toEntity(): MediaImageEntity {
    return MediaImageEntity(
        uri = Uri.parse(uri),
        name = name,
        mimeType = mimeType,
        size = size,
        modifiedDate = modifiedDate
    )
}
