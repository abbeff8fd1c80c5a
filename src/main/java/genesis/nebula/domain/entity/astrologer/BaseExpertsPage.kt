package genesis.nebula.domain.entity.astrologer

import unnamed.ExpertBase
import unnamed.PaginationMeta

/** One page of experts in their list form, and its paging. */
data class BaseExpertsPage(
    val experts: List<ExpertBase>,
    val pagination: PaginationMeta,
)
