/*
 * Copies a ChatReference's id into a ChatReferenceEntity, which is used as the chat field of the
 * upload request.
 */
@file:JvmName("ChatReferenceEntityKt")

package genesis.nebula.data.entity.files.presigne.request

import unnamed.ChatReference

fun ChatReference.toEntity(): ChatReferenceEntity {
    return ChatReferenceEntity(
        id = id
    )
}
