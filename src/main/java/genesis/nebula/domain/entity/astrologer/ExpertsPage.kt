package genesis.nebula.domain.entity.astrologer

import unnamed.Expert
import unnamed.PaginationMeta

/** One page of experts and its paging. */
data class ExpertsPage(
    val experts: List<Expert>,
    val pagination: PaginationMeta,
)
