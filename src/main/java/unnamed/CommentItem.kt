/*
 * Immutable comment record with its author, metadata and optional parent and thread ids; the
 * children list passed in becomes replies, typed as a read-only List, so nested comments form a
 * tree.
 */
package unnamed

class CommentItem(
    date: String,
    timestamp: Long,
    body: String,
    id: String,
    meta: CommentMeta,
    user: UserProfile,
    parentId: String?,
    threadId: String?,
    children: ArrayList<CommentItem>?
) {
    val date = date
    val timestamp = timestamp
    val body = body
    val id = id
    val meta = meta
    val user = user
    val parentId = parentId
    val threadId = threadId
    val replies: List<CommentItem>? = children
}
