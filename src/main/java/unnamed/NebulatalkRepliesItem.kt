package unnamed

/**
 * Replies row for a parent id, holding an optional page hash, a reply count and a callback. The
 * public constructor always starts in IDLE, and state stays mutable. Data-class equality also
 * covers state and the action lambda.
 */
data class NebulatalkRepliesItem private constructor(
    val parentId: String,
    val pageHash: String?,
    val count: Int,
    var state: LoadState,
    val action: ((ReplyTarget) -> Unit)?,
) : NebulatalkListItem {

    constructor(
        parentId: String,
        pageHash: String?,
        count: Int,
        action: ((ReplyTarget) -> Unit)?,
    ) : this(parentId, pageHash, count, LoadState.IDLE, action)

    override fun toString(): String =
        "NebulatalkViewReplies(parentId=$parentId, pageHash=$pageHash, count=$count, state=$state, action=$action)"

    enum class LoadState {
        IDLE, LOADING
    }
}
