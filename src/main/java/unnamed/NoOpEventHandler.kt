/*
 * Holds a file-private handler that takes a paginated comment result and ignores it.
 */
package unnamed

private val NoOpEventHandler: (PaginatedResult<CommentItem>) -> Unit = {}
