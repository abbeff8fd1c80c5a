/*
 * Copies avatar, id and name one to one between the expert's entity and domain forms, in both
 * directions.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import unnamed.SavedMessageExpert

fun SavedMessagesExpertEntity.toDomain() =
    SavedMessageExpert(
        avatar = avatar,
        id = id,
        name = name
    )

fun SavedMessageExpert.toEntity() =
    SavedMessagesExpertEntity(
        avatar = avatar,
        id = id,
        name = name
    )
