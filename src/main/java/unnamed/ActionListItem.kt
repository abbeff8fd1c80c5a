/*
 * Catalog entry carrying an id, index, size, the astrologers shown and a four-argument callback;
 * Params holds the id, astrologers and callback but no index or size.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

class ActionListItem (
    val id: String,
    val index: Int,
    val size: Int,
    val items: List<Astrologer>,
    val action: Function4<String, String, List<Astrologer>?, AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace, Unit>
) : CatalogItem {
    class Params(
        val id: String,
        val items: List<Astrologer>,
        val actionAll: Function4<String, String, List<Astrologer>?, AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace, Unit>
    )
}
