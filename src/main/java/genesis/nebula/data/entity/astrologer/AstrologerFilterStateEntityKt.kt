/*
 * Copies the selected specialization ids from the domain filter state into its entity.
 */
package genesis.nebula.data.entity.astrologer

import unnamed.AstrologerFilterState

fun AstrologerFilterState.toEntity() = AstrologerFilterStateEntity(
    specializationsSelectedIds = specializationsSelectedIds,
)
