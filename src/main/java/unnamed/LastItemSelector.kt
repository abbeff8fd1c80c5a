/*
 * Predicate that reports whether a feed repository is inline, read from its isInline flag.
 */
package unnamed

object LastItemSelector : (FeedRepository) -> Boolean {

    override fun invoke(it: FeedRepository): Boolean = it.isInline
}
