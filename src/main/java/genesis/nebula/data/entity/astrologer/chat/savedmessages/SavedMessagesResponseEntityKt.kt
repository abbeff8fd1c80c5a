/*
 * Turns a response page into its domain form, mapping every message and rebuilding Pagination.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import genesis.nebula.model.horoscope.Pagination

import unnamed.SavedMessagesDomain

/**
 * nextToken is turned into a string and stays null when absent, and the two remaining Pagination
 * slots are always null here.
 */
fun SavedMessagesResponseEntity.toDomain() =
    SavedMessagesDomain(
        messages.map { message -> message.toDomain() },
        Pagination(
            pagination.perPage,
            pagination.page,
            pagination.total,
            null,
            pagination.nextToken?.toString(),
            null
        )
    )
