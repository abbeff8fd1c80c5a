/*
 * Parcelable feed item for a compatibility score section: optional score and texts, a required
 * list of scoring areas, and a blurred-UI flag.
 */
package genesis.nebula.module.common.model.feed.compatibility

import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompatibilityScoring(
    val scoreTitle: String?,
    val scoreDescription: String?,

    val score: Int?,
    val areasTitle: String?,
    val areasDescription: String?,
    val footerText: String?,

    val areasData: ArrayList<ScoringAreas>,

    val isBlurredUi: Boolean,
) : FeedItem
