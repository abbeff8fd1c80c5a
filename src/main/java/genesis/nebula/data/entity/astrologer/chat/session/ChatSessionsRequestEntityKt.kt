/*
 * Builds the request entity from the domain request, replacing each type with its key.
 */
package genesis.nebula.data.entity.astrologer.chat.session

import unnamed.ChatSessionsRequest

fun ChatSessionsRequest.toEntity(): ChatSessionsRequestEntity =
    ChatSessionsRequestEntity(
        startedAt = startedAt,
        types = types.map { it.key },
        perPage = perPage
    )
