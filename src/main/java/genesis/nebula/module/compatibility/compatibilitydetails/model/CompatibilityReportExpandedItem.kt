/*
 * Turns a parcelable compatibility report entry into a fixed three-item feed. The first item is a
 * titled header. The second is the user's rich block, which has no traits. The third is the
 * partner's rich block, which carries the influence traits section. The same planet value goes
 * into both partner blocks.
 */
package genesis.nebula.module.compatibility.compatibilitydetails.model

import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRichExpanded
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTraits
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompatibilityReportExpandedItem(
    val title: String?,
    val subtitle: String?,
    val userPlanetInfo: String?,
    val partnerPlanetInfo: String?,
    val userContent: String?,
    val partnerContent: String?,
    val influenceTitle: String?,
    val positiveTitle: String?,
    val positiveTraits: List<String>?,
    val negativeTitle: String?,
    val negativeTraits: List<String>?,
    override val isBlurredUi: Boolean,
) : CompatibilityDetailsExpandedItem {

    override fun buildFeedItems(
        userPartner: CompatibilityDetailsType.Partner?,
        partner: CompatibilityDetailsType.Partner?,
        planet: String?,
    ): List<FeedItem> {
        // Always returns exactly these three items in this order; null fields are passed through
        // unchanged rather than dropping an item.
        return listOf(
            CompatibilityTitledText(title, subtitle, 17, 2),
            CompatibilityRichExpanded(
                user = userPartner,
                planetInfo = userPlanetInfo,
                planet = planet,
                content = userContent,
                traits = null,
            ),
            CompatibilityRichExpanded(
                user = partner,
                planetInfo = partnerPlanetInfo,
                planet = planet,
                content = partnerContent,
                traits = CompatibilityTraits(
                    title = influenceTitle,
                    isBlurredUi = isBlurredUi,
                    positiveTitle = positiveTitle,
                    negativeTitle = negativeTitle,
                    positiveTraits = positiveTraits,
                    negativeTraits = negativeTraits,
                )
            ),
        )
    }
}
