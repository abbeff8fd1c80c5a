/*
 * List item that carries a no-argument callback for the comments header.
 */
package unnamed

class CommentsHeaderItem(
    val callback: () -> Unit
) : NebulatalkListItem
