/*
 * Describes a catalog feed entry grouping astrologers with a grid span size, a row count and an
 * optional badge count. Its callback receives the group id, a title, the astrologers and the place
 * of the tap to show the whole group. The nested builder carries the id, a count, the items and
 * the same callback.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.AstrologerChatEvent.ShowAllAdvisorsTap

class FeedItemGroup(
    val id: String,
    val spanSize: Int,
    val rowCount: Int,
    val badgeCount: Int?,
    val items: List<Astrologer>,
    val actionAll: (groupId: String, title: String, astrologers: List<Astrologer>, place: ShowAllAdvisorsTap.AdvisorsPlace) -> Unit
) : CatalogItem {


    class FeedItemGroupBuilder(
        val id: String,
        val count: Int,
        val items: List<Astrologer>,
        val actionAll: (groupId: String, title: String, astrologers: List<Astrologer>, place: ShowAllAdvisorsTap.AdvisorsPlace) -> Unit,
    )
}
