/*
 * Builds the filter state entity from a filter source, copying its selected specialization IDs.
 */
@file:JvmName("AstrologerFilterStateEntityKt")

package ob.co.data.entity.astrologer

import unnamed.AstrologerFilterSource

fun AstrologerFilterSource.toEntity(): AstrologerFilterStateEntity =
    AstrologerFilterStateEntity(specializationsSelectedIds)
