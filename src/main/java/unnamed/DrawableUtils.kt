/*
 * Turns each compatibility block DTO into its feed row, or null when the block is of a type not
 * handled here, so callers must drop nulls. The general-flow flag is handed to every row type
 * except the astrologer, plain text and notification rows. The action is handed only to the rich,
 * info content, love horoscope and notification rows, the ones that can act. Every titled text is
 * built the same way through toItem.
 */
package unnamed

import android.view.Gravity
import genesis.nebula.model.feed.FeedItemDTO
import genesis.nebula.model.feed.compatibility.CompatibilityAffirmationDTO
import genesis.nebula.model.feed.compatibility.CompatibilityAstrologerDTO
import genesis.nebula.model.feed.compatibility.CompatibilityInfoContentDTO
import genesis.nebula.model.feed.compatibility.CompatibilityLoveHoroscopeDTO
import genesis.nebula.model.feed.compatibility.CompatibilityNotificationDTO
import genesis.nebula.model.feed.compatibility.CompatibilityPlainTextDTO
import genesis.nebula.model.feed.compatibility.CompatibilityRichDTO
import genesis.nebula.model.feed.compatibility.CompatibilityScoringDTO
import genesis.nebula.model.feed.compatibility.CompatibilityTitledTextDTO
import genesis.nebula.model.feed.compatibility.CompatibilityTraitsDTO
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityInfoContent
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityLoveHoroscope
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityScoring
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText
import genesis.nebula.module.common.model.feed.compatibility.ScoringAreas
import genesis.nebula.module.compatibility.compatibilitydetails.model.CompatibilityReportExpandedItem

/**
 * The compatibility report's rows (see the report screen's presenter): each block the back end
 * sent becomes the row the feed adapter draws. Under the general flow the rows are blurred (the
 * report is locked); the rows that act hand the action on. The rows are the classes the feed
 * adapter draws.
 */
object DrawableUtils {

    /**
     * isGeneralFlow defaults to false. For the scoring and rich rows it is copied into each area
     * and each expanded detail as well as the row itself, so a nested item blurs together with its
     * row. Nested lists are copied into new lists: the areas into an ArrayList and the trait lists
     * into mutable lists. A null items or traits list stays null.
     */
    fun toFeedItem(item: FeedItemDTO, isGeneralFlow: Boolean = false, action: (Any) -> Unit): CalendarModel? = when (item) {
        is CompatibilityScoringDTO -> CompatibilityScoring(
            item.scoreTitle, item.scoreDescription, item.score, item.areasTitle, item.areasDescription, item.footerText,
            item.areasData.mapTo(ArrayList()) { ScoringAreas(it.type, it.title, it.value, isGeneralFlow) }, isGeneralFlow,
        )
        is CompatibilityRichDTO -> CompatibilityRich(
            item.iconUrl, item.detailsId, item.title, item.subtitle, item.items?.mapTo(ArrayList()) { it.toItem() },
            item.details?.let {
                // Built only when the block has details; without them the rich row's expanded item
                // is null.
                CompatibilityReportExpandedItem(
                    it.title, it.subtitle, it.userPlanetInfo, it.partnerPlanetInfo, it.userContent, it.partnerContent,
                    it.influenceTitle, it.positiveTitle, it.positiveTraits, it.negativeTitle, it.negativeTraits, isGeneralFlow,
                )
            },
            isGeneralFlow, action,
        )
        is CompatibilityInfoContentDTO -> CompatibilityInfoContent(
            item.title, item.subtitle, item.iconUrl, item.shortContent, item.fullContent, isGeneralFlow, action,
        )
        is CompatibilityTraitsDTO -> CompatibilityTraits(
            item.title, item.positiveTitle, item.negativeTitle, item.positiveTraits?.toMutableList(), item.negativeTraits?.toMutableList(), isGeneralFlow,
        )
        is CompatibilityLoveHoroscopeDTO -> CompatibilityLoveHoroscope(item.text.toItem(), item.content, false, isGeneralFlow, action)
        is CompatibilityAffirmationDTO -> CompatibilityAffirmation(item.text.toItem(), isGeneralFlow)
        is CompatibilityAstrologerDTO -> CompatibilityAstrologer(item.text.toItem())
        is CompatibilityPlainTextDTO -> CompatibilityPlainText(item.text.toItem())
        is CompatibilityNotificationDTO -> CompatibilityNotification(item.text.toItem(), action)
        else -> null
    }

    /**
     * Every titled text gets Gravity.START and Int.MAX_VALUE as its last two arguments, whatever
     * the block type.
     */
    private fun CompatibilityTitledTextDTO.toItem() = CompatibilityTitledText(title, description, Gravity.START, Int.MAX_VALUE)
}
