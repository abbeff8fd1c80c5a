/*
 * Pairs an optional comment with an optional resolved author name.
 */
package unnamed

class PostHolder(
    val post: NebulatalkComment? = null,
    val author: ResolvedName? = null
)
