/*
 * Compatibility scoring feed item with a nullable score and texts, plus a required, non-null list
 * of ScoringAreasDTO entries.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityScoringDTO(
    val scoreTitle: String?,
    val scoreDescription: String?,
    val score: Int?,
    val areasTitle: String?,
    val areasDescription: String?,
    val footerText: String?,
    val areasData: List<ScoringAreasDTO>,
) : FeedItemDTO
