package unnamed

import java.io.Serializable
import kotlin.Unit

class TitledItem2(
    val uuid: String,
    val title: String,
    val image: String,
    val type: TitledItemType?,
    @Transient val onSelected: (TitledItemAction) -> Unit,
) : CommentItem2, Serializable
