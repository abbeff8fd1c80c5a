/*
 * Holds a compatibility scoring feed item: an optional overall score with its texts, plus the
 * per-area scores in areasData.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.data.entity.feed.FeedItemEntity

/**
 * Unlike the nullable text and score fields, areasData cannot be null, though it may be empty.
 */
internal class CompatibilityScoringEntity(
    val scoreTitle: String?,
    val scoreDescription: String?,
    val score: Int?,
    val areasTitle: String?,
    val areasDescription: String?,
    val footerText: String?,
    val areasData: List<ScoringAreasEntity>
) : FeedItemEntity
