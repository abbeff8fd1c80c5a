/*
 * Serializable topic list item; onSelected is transient, so it is not written when the item is
 * serialized.
 */
package unnamed

import java.io.Serializable
import kotlin.Unit

class NebulatalkTopicItem(
    val uuid: String,
    val title: String,
    val image: String,
    val type: TitledItemType?,
    @Transient val onSelected: (TitledItemAction) -> Unit,
) : NebulatalkListItem, Serializable
